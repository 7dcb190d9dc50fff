/*
 * Checked exception that keeps the Format involved in the failure and is built from either a cause
 * or a message.
 */
package audio2;

import app.common.Format;

public final class AudioFormatException extends Exception {
    public final Format format;

    public AudioFormatException(Exception cause, Format format) {
        super(cause);
        this.format = format;
    }

    public AudioFormatException(String message, Format format) {
        super(message);
        this.format = format;
    }
}
