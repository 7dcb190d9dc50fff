// Stand-in for androidx.credentials' CredentialProviderFactory under its obfuscated name: c() finds
// the provider for a request, here Play services' (the device has them).
package J1;

import android.content.Context;

import androidx.credentials.CredentialProvider;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class b_2 {
    public final Context context;

    public b_2(Context context, int unused) {
        this.context = context;
    }

    public static CredentialProvider c(b_2 factory, Object requestOrType) {
        return new CredentialProviderPlayServicesImpl(factory.context);
    }
}
