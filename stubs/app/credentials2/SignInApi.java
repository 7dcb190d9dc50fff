// Stand-in for google_sign_in_android's Pigeon GoogleSignInApi: its set-up registers the tree's
// handler (app/credentials2/CredentialHandler, by index) on the library's six channels.
package app.credentials2;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

public interface SignInApi {
    String[] METHODS = {"getGoogleServicesJsonServerClientId", "getCredential", "clearCredentialState",
            "clearAuthorizationToken", "authorize", "revokeAccess"};

    static void setUp(BinaryMessenger messenger, SignInApi api) {
        for (int i = 0; i < METHODS.length; i++) {
            BasicMessageChannel<Object> channel = new BasicMessageChannel<>(messenger,
                    "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi." + METHODS[i], new MessagesPigeonCodec());
            channel.setMessageHandler(api == null ? null : new CredentialHandler(api, i));
        }
    }
}
