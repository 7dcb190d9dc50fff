package app.wallet;

/** A value holding raw bytes. */
public final class BytesValue extends RequestValidator {
    public final byte[] value;

    /**
     * Keeps the array as passed, so later changes to it show through.
     */
    public BytesValue(byte[] value) {
        this.value = value;
    }
}
