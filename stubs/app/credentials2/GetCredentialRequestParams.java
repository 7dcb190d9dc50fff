// Stand-in for google_sign_in_android's Pigeon GetCredentialRequestParams
// [useButtonFlow, googleIdOptionParams, serverClientId, hostedDomain, nonce].
package app.credentials2;

import java.util.List;

public final class GetCredentialRequestParams {
    public final boolean useButtonFlow;
    public final GoogleIdOptionParams b;
    public final String serverClientId;
    public final String hostedDomain;
    public final String nonce;

    GetCredentialRequestParams(List<?> fields) {
        useButtonFlow = (Boolean) fields.get(0);
        b = (GoogleIdOptionParams) fields.get(1);
        serverClientId = (String) fields.get(2);
        hostedDomain = (String) fields.get(3);
        nonce = (String) fields.get(4);
    }
}
