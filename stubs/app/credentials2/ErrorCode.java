// Stand-in for google_sign_in_android's Pigeon GetCredentialFailureType, in the library's order.
package app.credentials2;

public enum ErrorCode {
    UNEXPECTED_CREDENTIAL_TYPE,
    MISSING_SERVER_CLIENT_ID,
    NO_ACTIVITY,
    INTERRUPTED,
    CANCELED,
    NO_CREDENTIAL,
    PROVIDER_CONFIGURATION_ISSUE,
    UNSUPPORTED,
    UNKNOWN
}
