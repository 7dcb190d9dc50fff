// Stand-in for google_sign_in_android's GoogleSignInPlugin.Delegate: the context, the current
// activity, the Credential Manager factory, and the authorization waiting for the consent screen.
package app.credentials2;

import android.app.Activity;
import android.content.Context;

import androidx.credentials.CredentialManagerImpl;

import r6.FlutterHandleResponse;

public class SignInApiImpl implements SignInApi {
    public static final int REQUEST_CODE_AUTHORIZE = 53294;
    public final Context context;
    public final CredentialManagerFactory credentialManagerFactory;
    public Activity activity;
    public FlutterHandleResponse pendingAuthorization;

    public SignInApiImpl(Context context, CredentialManagerFactory credentialManagerFactory) {
        this.context = context;
        this.credentialManagerFactory = credentialManagerFactory;
    }

    public interface CredentialManagerFactory {
        CredentialManagerImpl get(Context context);
    }
}
