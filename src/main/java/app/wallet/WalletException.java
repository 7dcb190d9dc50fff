package app.wallet;

/**
 * A failure raised by the wallet: a machine-readable [code] plus a message.
 */
public final class WalletException extends Exception {
    /** Error category. */
    public final String code;

    /**
     * The code is kept separate from the message so callers can branch on it. The message may be
     * null.
     */
    public WalletException(String code, String message) {
        super(message);
        this.code = code;
    }
}
