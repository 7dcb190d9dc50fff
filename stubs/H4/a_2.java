// Stand-in for googleid's GetGoogleIdOption under its obfuscated name.
package H4;

public final class a_2 extends M0.o_2 {
    public final String serverClientId;
    public final String nonce;
    public final boolean filterByAuthorizedAccounts;
    public final boolean autoSelectEnabled;

    public a_2(String serverClientId, String nonce, Boolean filterByAuthorizedAccounts, Boolean autoSelectEnabled) {
        super("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL");
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        this.autoSelectEnabled = autoSelectEnabled;
    }
}
