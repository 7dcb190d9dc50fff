// google_sign_in_android's authorization-result handler under its obfuscated name: a result that
// needs the user's consent is an UNAUTHORIZED failure when Dart asked not to prompt; otherwise the
// consent screen starts on the activity and the reply waits for its result (NO_ACTIVITY without one).
package H5;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import app.credentials2.ApiError;
import app.credentials2.ApiErrorCode;
import app.credentials2.SignInApiImpl;

import com.google.android.gms.auth.api.identity.AuthorizationResult;

import r6.FlutterHandleResponse;

public final class ResultCallbackBox {
    private final boolean promptIfUnauthorized;
    private final SignInApiImpl plugin;
    private final FlutterHandleResponse listener;

    public ResultCallbackBox(Boolean promptIfUnauthorized, SignInApiImpl plugin, FlutterHandleResponse listener) {
        this.promptIfUnauthorized = promptIfUnauthorized;
        this.plugin = plugin;
        this.listener = listener;
    }

    /** The stand-in service answers only with results that need consent. */
    public void handle(AuthorizationResult result) {
        if (!result.hasResolution()) {
            throw new IllegalStateException("authorization without consent is not modelled");
        }
        if (!promptIfUnauthorized) {
            listener.succeed(new ApiError(ApiErrorCode.UNAUTHORIZED, null, null));
            return;
        }
        Activity activity = plugin.activity;
        if (activity == null) {
            listener.succeed(new ApiError(ApiErrorCode.NO_ACTIVITY, "No activity available", null));
            return;
        }
        PendingIntent intent = result.getPendingIntent();
        try {
            plugin.pendingAuthorization = listener;
            activity.startIntentSenderForResult(intent.getIntentSender(), SignInApiImpl.REQUEST_CODE_AUTHORIZE, null, 0, 0, 0, null);
        } catch (IntentSender.SendIntentException e) {
            plugin.pendingAuthorization = null;
            listener.succeed(new ApiError(ApiErrorCode.PENDING_INTENT_EXCEPTION, e.getMessage(), null));
        }
    }
}
