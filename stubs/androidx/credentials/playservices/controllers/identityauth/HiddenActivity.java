// Stand-in for AndroidX Credentials' HiddenActivity.
package androidx.credentials.playservices.controllers.identityauth;

/**
 * Empty here, unlike the library's HiddenActivity, which launches the Play Services sign-in
 * intents and passes their results back.
 */
public class HiddenActivity extends android.app.Activity {
}
