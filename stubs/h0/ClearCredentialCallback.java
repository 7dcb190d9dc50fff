// google_sign_in_android's clear-credential-state callback under its obfuscated name (kind 22):
// success replies Unit, an error "Clear Failed".
package h0;

import androidx.credentials.CredentialManagerCallback;

import app.credentials2.CredentialFailure;

import r6.FlutterHandleResponse;

public final class ClearCredentialCallback implements CredentialManagerCallback {
    private final int kind;
    private final FlutterHandleResponse listener;

    public ClearCredentialCallback(int kind, FlutterHandleResponse listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onResult(Object result) {
        listener.succeed(null);
    }

    @Override
    public void c(Object error) {
        listener.fail(new CredentialFailure("Clear Failed", ((Throwable) error).getMessage(), null));
    }
}
