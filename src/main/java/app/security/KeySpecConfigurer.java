/*
 * Sets only the user-authentication flag on the caller's builder and builds nothing, so the key's
 * other parameters and the build call stay with the caller.
 */
package app.security;

import android.security.keystore.KeyGenParameterSpec;

/**
 * The device key's optional user-authentication binding (KeyStoreHelper.createKey). A device
 * without a secure lock screen refuses such a key, and the caller then makes a plain one.
 */
public final class KeySpecConfigurer {
    private KeySpecConfigurer() {
    }

    public static void requireUserAuth(KeyGenParameterSpec.Builder builder) {
        builder.setUserAuthenticationRequired(true);
    }
}
