/*
 * Frame-drop variant that carries only a target frame rate. Equality, hashing and text output all
 * depend on targetFps alone, so two instances with the same rate are interchangeable in
 * comparisons and as keys.
 */
package app.media;

import com.google.android.gms.internal.mlkit_vision_face_bundled.i2_2;

public final class ByTimestamp extends FrameDrop {
    public final int targetFps;

    public ByTimestamp(int targetFps) {
        this.targetFps = targetFps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ByTimestamp)) return false;
        ByTimestamp that = (ByTimestamp) other;
        return this.targetFps == that.targetFps;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.targetFps);
    }

    @Override
    public final String toString() {
        return i2_2.j(this.targetFps, "ByTimestamp(targetFps=", ")");
    }
}
