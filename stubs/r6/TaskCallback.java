// google_sign_in_android's Play services task listeners under their obfuscated name: 17 and 19 hand
// a success on to their function; 18 and 20 report a failed clear-token or revoke as a reply error;
// 21 hands the authorization result to its handler; 22 reports a failed authorize as an
// AuthorizeFailure value.
package r6;

import app.credentials2.ApiError;
import app.credentials2.ApiErrorCode;
import app.credentials2.CredentialFailure;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import tasks.FailureListener;

public final class TaskCallback implements OnSuccessListener, FailureListener {
    private final int kind;
    private final Object target;

    public TaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 21) {
            ((H5.ResultCallbackBox) target).handle((AuthorizationResult) result);
        } else {
            ((Function1) target).invoke(result);
        }
    }

    @Override
    public void onFailure(Exception error) {
        FlutterHandleResponse listener = (FlutterHandleResponse) target;
        switch (kind) {
            case 18:
                listener.fail(new CredentialFailure("clearAuthorizationToken failed", error.getMessage(), null));
                break;
            case 20:
                listener.fail(new CredentialFailure("revokeAccess failed", error.getMessage(), null));
                break;
            default:
                listener.succeed(new ApiError(ApiErrorCode.AUTHORIZE_FAILURE, error.getMessage(), null));
        }
    }
}
