package app.media;

import com.google.android.gms.internal.mlkit_vision_face_bundled.R4_2;

/** The extractor shows no audio track for the chosen one. */
public final class NoAudioTrack extends R4_2 {
    public static final NoAudioTrack INSTANCE = new NoAudioTrack();

    private NoAudioTrack() {
    }

    @Override
    public final String toString() {
        return "NoAudioTrack";
    }
}
