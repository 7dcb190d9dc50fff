// Stand-in for androidx.credentials' CredentialManagerImpl: its context.
package androidx.credentials;

import android.content.Context;

public final class CredentialManagerImpl {
    public final Context context;

    public CredentialManagerImpl(Context context) {
        this.context = context;
    }
}
