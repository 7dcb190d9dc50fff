// Stand-in for androidx.credentials' CredentialManagerImpl under its obfuscated name: its context (a).
package M0;

import android.content.Context;

public final class f_2 {
    public final Context a;

    public f_2(Context context) {
        this.a = context;
    }
}
