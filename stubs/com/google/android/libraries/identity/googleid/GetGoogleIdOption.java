// Stand-in for googleid's GetGoogleIdOption.
package com.google.android.libraries.identity.googleid;

public final class GetGoogleIdOption extends M0.o_2 {
    public final String serverClientId;
    public final String nonce;
    public final boolean filterByAuthorizedAccounts;
    public final boolean autoSelectEnabled;

    public GetGoogleIdOption(String serverClientId, String nonce, Boolean filterByAuthorizedAccounts, Boolean autoSelectEnabled) {
        super("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL");
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        this.autoSelectEnabled = autoSelectEnabled;
    }
}
