package app.security;

import android.security.keystore.KeyGenParameterSpec;

/**
 * The API 28 option of the device key. Its caller sets it only on API 28 and up, on the first of
 * two tries, and generates a key without it when that try fails: the pattern of StrongBox, which
 * a device without a StrongBox chip refuses.
 */
public final class KeySpecConfigurer {
    private KeySpecConfigurer() {
    }

    public static void requireUserAuth(KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(true);
    }
}
