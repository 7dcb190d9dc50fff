/*
 * Checked exception that carries a short string code along with its message.
 */
package app.wallet;

public final class BioException extends Exception {
    public final String code;

    public BioException(String code, String message) {
        super(message);
        this.code = code;
    }
}
