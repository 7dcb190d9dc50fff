package app.media;

import com.google.android.gms.internal.mlkit_vision_face_bundled.Z4;

/** No encoder qualifies. */
public final class NoCodecSelection extends Z4 {
    public static final NoCodecSelection INSTANCE = new NoCodecSelection();

    private NoCodecSelection() {
    }

    @Override
    public final String toString() {
        return "NoCodecSelection";
    }
}
