// Stand-in for google_sign_in_android's Pigeon PlatformRevokeAccessRequest [accountEmail, scopes].
package app.credentials2;

import java.util.List;

public final class PlatformRevokeAccessRequest {
    public final String accountEmail;
    public final List<String> scopes;

    @SuppressWarnings("unchecked")
    PlatformRevokeAccessRequest(List<?> fields) {
        accountEmail = (String) fields.get(0);
        scopes = (List<String>) fields.get(1);
    }
}
