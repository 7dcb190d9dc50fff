// Stand-in for androidx.credentials' CredentialOption under its obfuscated name: the credential
// type asked for.
package M0;

public abstract class o_2 {
    public final String type;

    protected o_2(String type) {
        this.type = type;
    }
}
