// Stand-in for androidx.credentials' CredentialManagerCallback, with onError under the name the tree
// calls it (c).
package androidx.credentials;

public interface CredentialManagerCallback {
    void onResult(Object result);

    void c(Object error);
}
