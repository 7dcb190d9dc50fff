// Stand-in for androidx.credentials' CredentialProviderFactory: getBestAvailableProvider finds the
// provider for a request, here Play services' (the device has them).
package androidx.credentials;

import android.content.Context;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class CredentialProviderFactory {
    public final Context context;

    public CredentialProviderFactory(Context context, int unused) {
        this.context = context;
    }

    /**
     * Always Play services' provider; androidx can instead return null.
     */
    public static CredentialProvider getBestAvailableProvider(CredentialProviderFactory factory, Object requestOrType) {
        return new CredentialProviderPlayServicesImpl(factory.context);
    }
}
