// Stand-in for AndroidX Credentials' get-credential callback, a type only.
package app.credentials;

public interface GetCredentialCallback {
}
