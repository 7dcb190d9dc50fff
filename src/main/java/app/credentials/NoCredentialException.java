/*
 * Credential retrieval failure for when no credential is available, tagged with the no-credential
 * type.
 */
package app.credentials;

public final class NoCredentialException extends GetCredentialBaseException {
    public NoCredentialException(CharSequence message) {
        super(message, "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL");
    }
}
