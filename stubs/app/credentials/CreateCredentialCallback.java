// Stand-in for AndroidX Credentials' create-credential callback, a type only.
package app.credentials;

public interface CreateCredentialCallback {
}
