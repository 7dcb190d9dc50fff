// Play services' identity API features under their obfuscated name.
package n4;

import com.google.android.gms.common.Feature;

public final class g_2 {
    public static final Feature c = new Feature("auth_api_credentials_revoke_access", 1);
    public static final Feature d = new Feature("auth_api_credentials_clear_token", 1);

    private g_2() {
    }
}
