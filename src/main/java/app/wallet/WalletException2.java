package app.wallet;

/**
 * Checked failure of a keystore operation, carrying a short message.
 */
public final class WalletException2 extends Exception {
    public WalletException2(String message) {
        super(message);
    }

    /**
     * The int argument is ignored, so both constructors only set the message.
     */
    public WalletException2(String message, int unused) {
        super(message);
    }
}
