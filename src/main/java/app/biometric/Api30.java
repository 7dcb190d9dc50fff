/*
 * Groups the platform calls that need API 30 so BiometricCipher can reach them from one place;
 * each method is one static call on the object passed in.
 */
package app.biometric;

import android.hardware.biometrics.BiometricManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/**
 * The API 30 calls of BiometricCipher: keys and availability are both for strong biometrics.
 */
public final class Api30 {
    private Api30() {
    }

    /** Every use of the key needs a strong-biometric authentication (timeout 0). */
    public static void applyApi30(KeyGenParameterSpec.Builder builder) {
        builder.setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG);
    }

    /**
     * Returns the platform's status code for strong biometrics, such as BIOMETRIC_SUCCESS when one
     * is enrolled and usable.
     */
    public static int canAuthenticate(BiometricManager manager) {
        return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }
}
