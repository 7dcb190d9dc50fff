// Stand-in for Play services' identity AuthorizationClient under its obfuscated name, as the sign-in
// service of a device with no Google account signed in: clearing a token succeeds (none is cached),
// revoking access fails (SIGN_IN_REQUIRED), and authorizing needs the user's consent.
package n4;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.tasks.PendingTask;
import app.tasks.TaskSource;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import com.google.android.gms.auth.api.identity.RevokeAccessRequest;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.TaskApiCall;

import java.util.UUID;

public class b_2 {
    public final Context context;
    /** The client's session id. */
    public final String l = UUID.randomUUID().toString();

    public b_2(Context context) {
        this.context = context;
    }

    /** doWrite/doRead: runs the remote call against this client. */
    public PendingTask c(int method, TaskApiCall call) {
        TaskSource source = new TaskSource();
        try {
            // The call runs at once on the caller's thread and method is ignored, while the real
            // client dispatches it through the API manager to the connected service.
            call.call.accept(this, source);
        } catch (android.os.RemoteException e) {
            source.setException(e);
        }
        return source.task;
    }

    public PendingTask d(AuthorizationRequest request) {
        TaskSource source = new TaskSource();
        Intent consent = new Intent("com.google.android.gms.auth.api.identity.AUTHORIZE").setPackage(context.getPackageName());
        source.setResult(new AuthorizationResult(PendingIntent.getActivity(context, 0, consent, PendingIntent.FLAG_IMMUTABLE)));
        return source.task;
    }

    public void clearToken(ClearTokenRequest request, TaskSource source) {
        source.setResult(null);
    }

    public void revokeAccess(RevokeAccessRequest request, TaskSource source) {
        source.setException(new ApiException(4));
    }
}
