/*
 * Signals a missing or permanently invalidated keystore key, with the message always "key
 * invalidated".
 */
package app.wallet;

public final class KeyInvalidatedException extends Exception {
    public KeyInvalidatedException() {
        super("key invalidated");
    }
}
