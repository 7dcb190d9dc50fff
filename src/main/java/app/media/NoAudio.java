/*
 * The private constructor leaves INSTANCE as the only NoAudio, so identity comparison suffices.
 */
package app.media;


/** The boxes hold no audio track. */
public final class NoAudio extends AudioTrackChoice {
    public static final NoAudio INSTANCE = new NoAudio();

    private NoAudio() {
    }

    @Override
    public final String toString() {
        return "NoAudio";
    }
}
