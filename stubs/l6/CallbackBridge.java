// A merged lambda class of Play services and google_sign_in_android under its obfuscated name. Kinds
// 10 and 11 are the identity client's remote calls (revoke access, clear token) on the sign-in
// service; kind 25 is the get-credential callback, which reports a failure by its exception's type.
package l6;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;

import app.credentials.NoCredentialException;
import app.credentials2.CredentialError;
import app.credentials2.ErrorCode;

import app.tasks.TaskSource;

import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import com.google.android.gms.auth.api.identity.RevokeAccessRequest;

import r6.FlutterHandleResponse;

import tasks.TaskCall;

public final class CallbackBridge implements TaskCall, CredentialManagerCallback {
    private final int kind;
    private final Object first;
    private final Object second;

    public CallbackBridge(int kind, Object first, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object client, Object completion) {
        if (kind == 10) {
            ((n4.b_2) client).revokeAccess((RevokeAccessRequest) second, (TaskSource) completion);
        } else {
            ((n4.b_2) client).clearToken((ClearTokenRequest) second, (TaskSource) completion);
        }
    }

    @Override
    public void onResult(Object response) {
        ((FlutterHandleResponse) second).succeed(new CredentialError(ErrorCode.UNEXPECTED_CREDENTIAL_TYPE,
                "Unexpected credential type: " + response, null));
    }

    @Override
    public void c(Object error) {
        ErrorCode type = error instanceof GetCredentialProviderConfigurationException ? ErrorCode.PROVIDER_CONFIGURATION_ISSUE
                : error instanceof NoCredentialException ? ErrorCode.NO_CREDENTIAL : ErrorCode.UNKNOWN;
        ((FlutterHandleResponse) second).succeed(new CredentialError(type, ((Throwable) error).getMessage(), null));
    }
}
