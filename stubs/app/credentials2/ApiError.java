// Stand-in for google_sign_in_android's Pigeon AuthorizeFailure.
package app.credentials2;

public final class ApiError {
    public final ApiErrorCode type;
    public final String message;
    public final String details;

    public ApiError(ApiErrorCode type, String message, String details) {
        this.type = type;
        this.message = message;
        this.details = details;
    }
}
