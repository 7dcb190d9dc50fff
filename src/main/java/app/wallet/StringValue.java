package app.wallet;

/** A value holding a string. */
public final class StringValue extends RequestValidator {
    public final String value;

    /**
     * Keeps the string as given. Null is not rejected.
     */
    public StringValue(String value) {
        this.value = value;
    }
}
