// Stand-in for googleid's GetSignInWithGoogleOption.
package com.google.android.libraries.identity.googleid;

import androidx.credentials.CredentialOption;

public final class GetSignInWithGoogleOption extends CredentialOption {
    public final String serverClientId;
    public final String hostedDomainFilter;
    public final String nonce;

    /**
     * Unlike googleid, which rejects an empty serverClientId, this constructor checks nothing.
     */
    public GetSignInWithGoogleOption(String serverClientId, String hostedDomainFilter, String nonce) {
        super("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL");
        this.serverClientId = serverClientId;
        this.hostedDomainFilter = hostedDomainFilter;
        this.nonce = nonce;
    }
}
