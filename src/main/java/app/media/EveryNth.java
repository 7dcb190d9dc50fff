/*
 * Frame-drop variant carrying a source frame rate and an integer step n, compared and hashed by
 * both values.
 */
package app.media;


public final class EveryNth extends FrameDrop {
    public final float srcFps;
    public final int n;

    public EveryNth(float srcFps, int n) {
        this.srcFps = srcFps;
        this.n = n;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EveryNth)) return false;
        EveryNth that = (EveryNth) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which is
        // consistent with Float.hashCode.
        if (Float.compare(this.srcFps, that.srcFps) != 0) return false;
        return this.n == that.n;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.srcFps);
        result = result * 31 + Integer.hashCode(this.n);
        return result;
    }

    @Override
    public final String toString() {
        return "EveryNth(srcFps=" + this.srcFps + ", n=" + this.n + ")";
    }
}
