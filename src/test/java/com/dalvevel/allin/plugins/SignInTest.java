/*
 * Sends Pigeon-encoded messages straight to the sign-in host API and checks each reply envelope on
 * a device with no signed-in account. A success reply is a one-element list holding the result,
 * which is null for void methods. A failure is a flattened list of code, message and details.
 * request builds the nested typed value that getCredential takes, with the server client id as its
 * third field.
 */
package com.dalvevel.allin.plugins;

import static org.junit.Assert.assertEquals;

import com.dalvevel.allin.MainActivity;
import com.dalvevel.allin.launcher.Dart;
import com.dalvevel.allin.launcher.DeviceStandIns;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P2: google_sign_in_android's Pigeon messages (app/credentials2/CredentialHandler) on a device with no signed-in account. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String API = "dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.";
    private Dart dart;

    @Before
    public void start() {
        DeviceStandIns.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new Dart(activity.getFlutterEngine().getDartExecutor());
    }

    private List<?> send(String method, Object... args) {
        // With no arguments the message is null rather than an empty list.
        return (List<?>) dart.send(API + method, args.length == 0 ? null : Arrays.asList(args));
    }

    private static Dart.Typed request(String serverClientId) {
        // Only serverClientId varies between calls; the other fields of both typed values are
        // fixed.
        return new Dart.Typed(132, Arrays.asList(false, new Dart.Typed(133, Arrays.asList(false, true)), serverClientId, null, null));
    }

    @Test
    public void eachMessageAnswersAsADeviceWithoutAnAccount() {
        assertEquals(Collections.singletonList(null), send("getGoogleServicesJsonServerClientId"));
        // GetCredentialFailure [type, message, details]; the type is GetCredentialFailureType's raw value.
        assertEquals(Arrays.asList(Arrays.asList(5L, "No credentials available", null)), send("getCredential", request("web-client")));
        assertEquals(Collections.singletonList(null), send("clearCredentialState"));
        assertEquals(Collections.singletonList(null), send("clearAuthorizationToken", "token"));
        // authorize with one scope succeeds, and its one-element reply holds a result whose first
        // field is 0 and whose other two are null.
        assertEquals(Arrays.asList(Arrays.asList(0L, null, null)),
                send("authorize", new Dart.Typed(131, Arrays.asList(Arrays.asList("email"), null, null, null)), false));
        // revokeAccess answers with the three-element error form rather than a one-element result.
        assertEquals(Arrays.asList("revokeAccess failed", "4: ", null),
                send("revokeAccess", new Dart.Typed(134, Arrays.asList("someone@example.com", Arrays.asList("email")))));
    }

    @Test
    public void anEmptyServerClientIdIsMissingAndNoScopesIsAnApiException() {
        // An empty serverClientId fails with type 1 and its own message, where a non-empty id
        // reaches the type 5 no-credentials failure.
        assertEquals(Arrays.asList(Arrays.asList(1L, "CredentialManager requires a serverClientId.", null)), send("getCredential", request("")));
        // With an empty scope list, authorize's result is a failure, and only its first two fields
        // are compared.
        List<?> failure = (List<?>) send("authorize", new Dart.Typed(131, Arrays.asList(Collections.emptyList(), null, null, null)), true).get(0);
        assertEquals(Arrays.asList(3L, "requestedScopes cannot be null or empty"), failure.subList(0, 2));
    }
}
