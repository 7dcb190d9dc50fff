/*
 * Checked exception carrying a caller-given message, such as "lockout" from the prompt callback.
 */
package app.wallet;

public final class LockoutException extends Exception {
    public LockoutException(String msg) {
        super(msg);
    }
}
