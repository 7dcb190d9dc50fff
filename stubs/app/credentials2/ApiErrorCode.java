// Stand-in for google_sign_in_android's Pigeon AuthorizeFailureType, in the library's order.
package app.credentials2;

public enum ApiErrorCode {
    UNAUTHORIZED,
    AUTHORIZE_FAILURE,
    PENDING_INTENT_EXCEPTION,
    API_EXCEPTION,
    NO_ACTIVITY
}
