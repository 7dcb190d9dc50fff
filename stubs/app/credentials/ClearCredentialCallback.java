// Stand-in for AndroidX Credentials' clear-credential-state callback, a type only.
package app.credentials;

public interface ClearCredentialCallback {
}
