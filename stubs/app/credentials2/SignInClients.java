// Stand-in for google_sign_in_android's AuthorizationClientFactory (Identity.getAuthorizationClient).
package app.credentials2;

import android.content.Context;

public final class SignInClients {
    public static final SignInClients CLIENT_API = new SignInClients();

    public n4.b_2 get(Context context) {
        return new n4.b_2(context);
    }
}
