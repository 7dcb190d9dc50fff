// Stand-in for googleid's GetGoogleIdOption.
package com.google.android.libraries.identity.googleid;

import androidx.credentials.CredentialOption;

public final class GetGoogleIdOption extends CredentialOption {
    public final String serverClientId;
    public final String nonce;
    public final boolean filterByAuthorizedAccounts;
    public final boolean autoSelectEnabled;

    /**
     * Unlike googleid, which rejects an empty serverClientId, this constructor checks nothing.
     */
    public GetGoogleIdOption(String serverClientId, String nonce, Boolean filterByAuthorizedAccounts, Boolean autoSelectEnabled) {
        super("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL");
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        this.autoSelectEnabled = autoSelectEnabled;
    }
}
