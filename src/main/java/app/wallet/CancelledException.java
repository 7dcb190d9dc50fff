/*
 * Checked exception whose message is always "cancelled", with no cause.
 */
package app.wallet;

public final class CancelledException extends Exception {
    public CancelledException() {
        super("cancelled");
    }
}
