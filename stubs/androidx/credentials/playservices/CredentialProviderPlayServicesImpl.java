// Stand-in for AndroidX Credentials' Play services provider, with the R8 lambda bridges the tree calls; they hand the value to nothing here.
// As a provider it answers as a device with no Google account signed in: no credential to get, no
// state to clear.
package androidx.credentials.playservices;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;

import app.credentials.NoCredentialException;

import java.util.concurrent.Executor;

public final class CredentialProviderPlayServicesImpl implements CredentialProvider {
    public static final Object Companion = new Object();

    public final Context context;

    public CredentialProviderPlayServicesImpl(Context context) {
        this.context = context;
    }

    /**
     * cancellationSignal is never checked here, whereas the library's provider returns early when
     * it is already cancelled.
     */
    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback) {
        executor.execute(() -> callback.c(new NoCredentialException("No credentials available")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback) {
        executor.execute(() -> callback.onResult(null));
    }

    public static void $r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc(Object callback, Object value) {
    }

    public static void $r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8(Object callback, Object value) {
    }

    public static void $r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y(Object callback, Object value) {
    }
}
