/*
 * A stateless marker result: the private constructor keeps INSTANCE the only value, and toString
 * gives its bare name.
 */
package app.media;


/** No encoder qualifies. */
public final class NoCodecSelection extends CodecSelection {
    public static final NoCodecSelection INSTANCE = new NoCodecSelection();

    private NoCodecSelection() {
    }

    @Override
    public final String toString() {
        return "NoCodecSelection";
    }
}
