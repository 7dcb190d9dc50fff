package app.credentials;

import runtime.Preconditions;

public abstract class CredentialException extends Exception {
    public CredentialException(String message) {
        super(message);
    }

    public CredentialException(String message, Throwable cause) {
        super(message, cause);
    }

    public CredentialException(Throwable cause) {
        super(cause);
    }

    /**
     * The message becomes a String and null stays null. The type must be non-null.
     */
    public CredentialException(CharSequence message, String type) {
        super(message != null ? message.toString() : null);
        Preconditions.checkParameter("type", type);
    }
}
