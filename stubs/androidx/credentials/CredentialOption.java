// Stand-in for androidx.credentials' CredentialOption: the credential type asked for.
package androidx.credentials;

public abstract class CredentialOption {
    public final String type;

    protected CredentialOption(String type) {
        this.type = type;
    }
}
