// Stand-in for google_sign_in_android's Pigeon FlutterError: a reply error with code and details.
package app.credentials2;

public class CredentialFailure extends RuntimeException {
    public final String code;
    public final String errorMessage;
    public final Object details;

    public CredentialFailure(String code, String errorMessage, Object details) {
        super(errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
        this.details = details;
    }
}
