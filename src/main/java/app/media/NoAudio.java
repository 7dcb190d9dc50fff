package app.media;

import com.google.android.gms.internal.mlkit_vision_face_bundled.Q4_2;

/** The boxes hold no audio track. */
public final class NoAudio extends Q4_2 {
    public static final NoAudio INSTANCE = new NoAudio();

    private NoAudio() {
    }

    @Override
    public final String toString() {
        return "NoAudio";
    }
}
