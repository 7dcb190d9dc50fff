// Stand-in for google_sign_in_android's Pigeon GetCredentialFailure.
package app.credentials2;

public final class CredentialError {
    public final ErrorCode type;
    public final String message;
    public final String details;

    public CredentialError(ErrorCode type, String message, String details) {
        this.type = type;
        this.message = message;
        this.details = details;
    }
}
