// Stand-in for google_sign_in_android's Pigeon GetCredentialRequestGoogleIdOptionParams
// [filterToAuthorized, autoSelectEnabled].
package app.credentials2;

import java.util.List;

public final class GoogleIdOptionParams {
    public final boolean filterByAuthorizedAccounts;
    public final boolean autoSelectEnabled;

    GoogleIdOptionParams(List<?> fields) {
        filterByAuthorizedAccounts = (Boolean) fields.get(0);
        autoSelectEnabled = (Boolean) fields.get(1);
    }
}
