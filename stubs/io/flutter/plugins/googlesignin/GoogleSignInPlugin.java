// Stand-in for google_sign_in_android's plugin (io.flutter.plugins.googlesignin.GoogleSignInPlugin):
// it sets up the Pigeon GoogleSignInApi on a delegate (app.credentials2.SignInApiImpl) and gives it
// the activity.
package io.flutter.plugins.googlesignin;

import androidx.credentials.CredentialManagerImpl;

import app.credentials2.SignInApi;
import app.credentials2.SignInApiImpl;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;

public class GoogleSignInPlugin implements FlutterPlugin, ActivityAware {
    private SignInApiImpl delegate;
    private BinaryMessenger messenger;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        messenger = binding.getBinaryMessenger();
        delegate = new SignInApiImpl(binding.getApplicationContext(), CredentialManagerImpl::new);
        SignInApi.setUp(messenger, delegate);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        SignInApi.setUp(messenger, null);
        delegate = null;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        delegate.activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivity() {
        delegate.activity = null;
    }
}
