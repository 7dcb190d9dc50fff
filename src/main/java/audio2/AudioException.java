/*
 * Checked exception for audio failures, with the usual constructors taking nothing, a message, a
 * cause, or both.
 */
package audio2;

public final class AudioException extends Exception {
    public AudioException() {
    }

    public AudioException(String message) {
        super(message);
    }

    public AudioException(String message, Throwable cause) {
        super(message, cause);
    }

    public AudioException(Throwable cause) {
        super(cause);
    }
}
