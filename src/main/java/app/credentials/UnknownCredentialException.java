/*
 * Credential retrieval failure of unknown kind, tagged with the unknown type unless a caller gives
 * its own type.
 */
package app.credentials;

public final class UnknownCredentialException extends GetCredentialBaseException {
    public UnknownCredentialException(CharSequence message) {
        super(message, "android.credentials.GetCredentialException.TYPE_UNKNOWN");
    }

    public UnknownCredentialException(CharSequence message, String type) {
        super(message, type);
        // This check runs after the superclass null check, so a null type fails there while an
        // empty one throws IllegalArgumentException here.
        if (!(type.length() > 0)) {
            throw new IllegalArgumentException("type must not be empty");
        }
    }
}
