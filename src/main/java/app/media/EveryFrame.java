package app.media;

import com.google.android.gms.internal.mlkit_vision_face_bundled.a5_2;

/** Keeps every frame. */
public final class EveryFrame extends a5_2 {
    public static final EveryFrame INSTANCE = new EveryFrame();

    private EveryFrame() {
    }

    @Override
    public final String toString() {
        return "EveryFrame";
    }
}
