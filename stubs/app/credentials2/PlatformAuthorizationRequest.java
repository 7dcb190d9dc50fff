// Stand-in for google_sign_in_android's Pigeon PlatformAuthorizationRequest
// [scopes, hostedDomain, accountEmail, serverClientIdForForcedRefreshToken].
package app.credentials2;

import java.util.List;

public final class PlatformAuthorizationRequest {
    public final List<String> scopes;
    public final String hostedDomain;
    public final String accountEmail;
    public final String serverClientId;

    @SuppressWarnings("unchecked")
    PlatformAuthorizationRequest(List<?> fields) {
        scopes = (List<String>) fields.get(0);
        hostedDomain = (String) fields.get(1);
        accountEmail = (String) fields.get(2);
        serverClientId = (String) fields.get(3);
    }
}
