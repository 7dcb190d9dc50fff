/*
 * One static call that marks the key spec as StrongBox-backed; it changes only the builder passed
 * in.
 */
package app.keystore;

import android.security.keystore.KeyGenParameterSpec;

/**
 * The API 28 key option of BiometricCipher: a StrongBox-backed key. Where there is no StrongBox,
 * key generation fails and BiometricCipher falls back to a key without this option.
 */
public final class Api28 {
    private Api28() {
    }

    public static void applyApi28(KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(true);
    }
}
