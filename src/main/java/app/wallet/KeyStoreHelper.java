/*
 * Manages P-256 signing keys in the Android Keystore by alias. createKey generates a key and reads
 * back its public key, hasKey and getPrivateKey look entries up, isHardwareBacked reports where a
 * key lives, and getPublicKeyBase64 turns the certificate's EC point into 32-byte X and Y halves
 * via trimTo32Bytes. Keystore failures become WalletException2 carrying only the exception's class
 * name, and rethrow passes them on without a throws check; error only builds the WalletException
 * used by the request classes.
 */
package app.wallet;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;

import app.security.KeySpecConfigurer;

/**
 * The P-256 key in the app's Android Keystore: creation, lookup, the hardware-backing check and
 * export of the raw 64-byte public key (x||y).
 */
public final class KeyStoreHelper {
    /**
     * The class has no instance fields, so both shared instances behave the same.
     */
    public static final KeyStoreHelper alternateInstance = new KeyStoreHelper();

    public static final KeyStoreHelper defaultInstance = new KeyStoreHelper();

    // Creates a signing key (purpose 4) under [alias], optionally bound to user authentication,
    // and returns its public key as Base64 of raw X||Y.
    public final String createKey(String alias, boolean requireUserAuth) throws WalletException2 {
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
            // The key is P-256 (secp256r1) and may only sign using SHA-256 digests.
            KeyGenParameterSpec.Builder spec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN).setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests("SHA-256");
            if (requireUserAuth) {
                KeySpecConfigurer.requireUserAuth(spec);
            }
            KeyGenParameterSpec build = spec.build();
            kpg.initialize(build);
            kpg.generateKeyPair();
            // The public key is read back from the certificate the keystore stores with the new
            // key, so it is null if a coordinate does not fit 32 bytes.
            return getPublicKeyBase64(alias);
        } catch (Throwable tr) {
            // rethrow never returns; the throw only satisfies Java's rules for a method that must
            // end in a return or throw, and the original throwable propagates unchanged.
            throw rethrow(tr);
        }
    }

    public static boolean hasKey(String alias) throws WalletException2 {
        try {
            try {
                KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
                // The keystore must be loaded with a null parameter before any lookup.
                ks.load(null);
                return ks.containsAlias(alias);
            } catch (Exception e) {
                throw new WalletException2("keystore: ".concat(e.getClass().getSimpleName()));
            }
        } catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    /**
     * Only builds the exception; every caller throws the result itself.
     */
    public static WalletException error(String m) {
        return new WalletException("failed", m);
    }

    // Strips leading zero bytes of a big-endian integer and left-pads it to 32 bytes; null if
    // it does not fit.
    public static byte[] trimTo32Bytes(KeyStoreHelper keyStoreHelper, byte[] bytes) {
        int i = 0;
        // The loop stops at the last byte, so a zero value keeps one byte; a 256-bit value with
        // its top bit set arrives as 33 bytes starting with 0x00, which is skipped to leave 32.
        while (i < bytes.length - 1 && bytes[i] == 0) {
            i++;
        }
        int leading = bytes.length - i;
        if (leading > 32) {
            return null;
        }
        byte[] pad = new byte[32];
        // A shorter value lands right-aligned; for example 31 significant bytes are copied at
        // offset 1, leaving pad[0] zero.
        System.arraycopy(bytes, i, pad, 32 - leading, leading);
        return pad;
    }

    // Whether the key is hardware-backed; null if absent. API 31+ uses the security level,
    // older releases isInsideSecureHardware.
    public static Boolean isHardwareBacked(String alias) throws WalletException2 {
        try {
            PrivateKey pk = getPrivateKey(alias);
            if (pk == null) {
                return null;
            }
            try {
                KeyFactory factory = KeyFactory.getInstance(pk.getAlgorithm(), "AndroidKeyStore");
                KeyInfo info = factory.getKeySpec(pk, KeyInfo.class);
                if (Build.VERSION.SDK_INT >= 31) {
                    // Any level other than software, such as a trusted environment or StrongBox,
                    // counts as hardware-backed.
                    return Boolean.valueOf(info.getSecurityLevel() != KeyProperties.SECURITY_LEVEL_SOFTWARE);
                }
                return Boolean.valueOf(info.isInsideSecureHardware());
            } catch (Exception e) {
                throw new WalletException2("keyinfo: ".concat(e.getClass().getSimpleName()));
            }
        } catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    public static final PrivateKey getPrivateKey(String alias) throws WalletException2 {
        try {
            // An absent alias yields null rather than an error, and isHardwareBacked relies on
            // that to return null.
            if (!hasKey(alias)) {
                return null;
            }
            PrivateKey privateKey = null;
            try {
                KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
                ks.load(null);
                // Android Keystore entries take no password, hence the null argument.
                Key key = ks.getKey(alias, null);
                if (key instanceof PrivateKey) {
                    privateKey = (PrivateKey) key;
                }
            } catch (Exception e) {
                throw new WalletException2("getKey: ".concat(e.getClass().getSimpleName()));
            }
            if (privateKey == null) {
                // An alias whose entry is not a private key is an error, not an absent key.
                throw new WalletException2("alias exists but no private key", 0);
            }
            return privateKey;
        } catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    public final String getPublicKeyBase64(String alias) throws WalletException2 {
        try {
            // An absent alias makes the method return null instead of throwing.
            if (hasKey(alias)) {
                Certificate cert;
                try {
                    KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
                    ks.load(null);
                    cert = ks.getCertificate(alias);
                } catch (Exception e) {
                    throw new WalletException2("getCertificate: ".concat(e.getClass().getSimpleName()));
                }
                if (cert == null) {
                    throw new WalletException2("alias exists but no certificate", 0);
                }
                PublicKey pk = cert.getPublicKey();
                ECPublicKey ecPublicKey = pk instanceof ECPublicKey ? (ECPublicKey) pk : null;
                if (ecPublicKey == null) {
                    throw new WalletException2("not an EC public key", 0);
                }
                byte[] xBytes = ecPublicKey.getW().getAffineX().toByteArray();
                byte[] xBytesFixedSize = trimTo32Bytes(this, xBytes);
                byte[] yBytes = ecPublicKey.getW().getAffineY().toByteArray();
                byte[] yBytesFixedSize = trimTo32Bytes(this, yBytes);
                if (xBytesFixedSize != null && yBytesFixedSize != null) {
                    byte[] rawPoint = new byte[xBytesFixedSize.length + yBytesFixedSize.length];
                    System.arraycopy(xBytesFixedSize, 0, rawPoint, 0, xBytesFixedSize.length);
                    System.arraycopy(yBytesFixedSize, 0, rawPoint, xBytesFixedSize.length, yBytesFixedSize.length);
                    // The 64-byte X||Y point encodes to 88 Base64 characters, with NO_WRAP keeping
                    // out line breaks.
                    return Base64.encodeToString(rawPoint, Base64.NO_WRAP);
                }
            }
            return null;
        } catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static final <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
