/*
 * A stateless marker whose private constructor makes INSTANCE the only NoAudioTrack, so it is
 * tested by identity.
 */
package app.media;


/** The extractor shows no audio track for the chosen one. */
public final class NoAudioTrack extends AudioSourceChoice {
    public static final NoAudioTrack INSTANCE = new NoAudioTrack();

    private NoAudioTrack() {
    }

    @Override
    public final String toString() {
        return "NoAudioTrack";
    }
}
