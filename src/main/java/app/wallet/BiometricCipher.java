/*
 * Encrypts and decrypts byte arrays with AES-GCM keys kept in the Android keystore that require
 * user authentication, using a biometric prompt to unlock each cipher. encrypt and decrypt prepare
 * and initialise a Cipher, then hand it to authenticateCipher. That method posts a PromptTask to
 * the main thread and blocks the caller on a latch until it is released or five minutes pass.
 * Stored blobs are a version byte 1, the 12-byte IV and the GCM output. The static activity
 * reference, main handler and per-title cancellation signals are shared by all callers.
 */
package app.wallet;

import app.camera2.PromptTask;
import app.camera.MediaConfigFactory;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.biometric.Api30;
import app.keystore.Api28;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Ref;

public final class BiometricCipher {
    /**
     * Read on every prompt; when it is null or its activity has been collected, authenticateCipher
     * fails with BiometricException("no activity").
     */
    public static volatile WeakReference activityRef;
    /**
     * Posts prompt display and timeout cancellation onto the main looper, since callers must be
     * off the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps a prompt title to the CancellationSignal of the call currently waiting under it;
     * entries live only for the duration of one authenticateCipher call.
     */
    public static final ConcurrentHashMap cancellationSignals = new ConcurrentHashMap<>();

    // Shows the biometric prompt for the cipher on the main thread and blocks until it is answered.
    public static Cipher authenticateCipher(Cipher cipher, String subtitle, String title, Function0 cancelled) throws CancelledException, LockoutException {
        try {
            // Waiting here would block the main looper that the posted PromptTask needs, so the
            // latch could only time out.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                throw new IllegalStateException("main thread");
            }
            if (Build.VERSION.SDK_INT < 28) {
                throw new BiometricException("api", 0);
            }
            Reference activityReference = activityRef;
            if (activityReference != null) {
                Activity activity = (Activity) activityReference.get();
                if (activity != null) {
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    CancellationSignal cancellationSignal = new CancellationSignal();
                    ConcurrentHashMap signals = cancellationSignals;
                    // A second concurrent call with the same title replaces this entry; the
                    // two-argument removes below drop the entry only if it still holds this call's
                    // signal.
                    signals.put(title, cancellationSignal);
                    Ref.ObjectRef cipherHolder = new Ref.ObjectRef();
                    Ref.ObjectRef errorHolder = new Ref.ObjectRef();
                    try {
                        // Checked before posting, so a request that is already cancelled never
                        // shows a prompt.
                        if ((Boolean) cancelled.invoke()) {
                            throw new CancelledException();
                        }
                        Handler mainHandler = handler;
                        mainHandler.post(new PromptTask(cancellationSignal, errorHolder, countDownLatch, activity, subtitle, cipher, cipherHolder));
                        // On timeout the signal is cancelled through a kind-0 DispatchRunnable on
                        // the main thread and the caller gets CancelledException; a latch released
                        // after this point is ignored.
                        if (!countDownLatch.await(5L, TimeUnit.MINUTES)) {
                            mainHandler.post(new DispatchRunnable(0, cancellationSignal));
                            throw new CancelledException();
                        }
                    } catch (Throwable e) {
                        cancellationSignals.remove(title, cancellationSignal);
                        throw e;
                    }
                    signals.remove(title, cancellationSignal);
                    // The error holder is checked before the cipher holder, so a stored error is
                    // thrown even if a cipher was also set.
                    Exception error = (Exception) errorHolder.element;
                    if (error != null) {
                        throw error;
                    }
                    Cipher result = (Cipher) cipherHolder.element;
                    if (result == null) {
                        throw new IllegalStateException("no cipher");
                    }
                    return result;
                }
            }
            throw new BiometricException("no activity", 0);
        } catch (Throwable thrown) {
            // Rethrows unchanged, so checked errors such as LockoutException or CancelledException
            // reach callers with their original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when getAvailability returns exactly "ok"; every other status, including
     * "unsupported" below API 28, counts as unavailable.
     */
    public static boolean isAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return BiometricCipher.getAvailability(context).equals("ok");
    }

    public static byte[] decrypt(Context context, String alias, byte[] data, String subtitle, String title, Function0 cancelled) throws KeyInvalidatedException, BiometricException, CancelledException, LockoutException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(alias, "alias");
        // Layout: version byte, 12-byte IV, then ciphertext with its 16-byte tag.
        if (data.length <= 29 || data[0] != 1) {
            // A blob of 29 bytes or fewer (1 + 12 + 16) cannot hold even one ciphertext byte
            // besides the tag, and a first byte other than 1 is an unknown version.
            throw new IllegalArgumentException("format");
        }
        // Keystore load or lookup failures are swallowed, so a missing alias and an unreadable
        // keystore both surface as KeyInvalidatedException.
        SecretKey key = null;
        try {
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");

            instance.load(null);
            Key storedKey = instance.getKey(alias, null);
            if (storedKey instanceof SecretKey) {
                key = (SecretKey) storedKey;
            }
        } catch (Exception ignored) {
        }
        if (key == null) {
            throw new KeyInvalidatedException();
        }
        Cipher instance2 = Cipher.getInstance("AES/GCM/NoPadding");
        try {
            // The IV is bytes 1 to 12, and the tag is 128 bits.
            instance2.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 1, 12));
        } catch (KeyPermanentlyInvalidatedException e) {
            // An invalidated key can never be used again, so it is deleted before reporting, and
            // the next encrypt for this alias generates a new one.
            BiometricCipher.deleteKey(alias);
            throw new KeyInvalidatedException();
        }
        // Availability is checked after init, so an invalidated key is reported as
        // KeyInvalidatedException even when biometrics are currently unavailable.
        if (!BiometricCipher.isAvailable(context)) {
            throw new BiometricException("not available", 0);
        }
        // For a 45-byte blob the IV is bytes 1 to 12, and doFinal reads the 32 bytes from offset
        // 13, returning 16 plaintext bytes after checking the 16-byte tag.
        byte[] doFinal = BiometricCipher.authenticateCipher(instance2, subtitle, title, cancelled).doFinal(data, 13, data.length - 13);
        Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
        return doFinal;
    }

    /**
     * Decrypts under the fixed title "wallet" with the same MediaConfigFactory(1) check that
     * encrypt uses, so the waiting call's signal sits in cancellationSignals under "wallet".
     */
    public static byte[] decryptWallet(Context context, String alias, String subtitle, byte[] data) throws KeyInvalidatedException, BiometricException, CancelledException, LockoutException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return BiometricCipher.decrypt(context, alias, data, subtitle, "wallet", new MediaConfigFactory(1));
    }

    /**
     * Any keystore failure, including a missing alias, is ignored.
     */
    public static void deleteKey(String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        try {
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");

            instance.load(null);
            instance.deleteEntry(alias);
        } catch (Exception ignored) {
        }
    }

    /**
     * Always creates a new key: the old one under alias is deleted first, so blobs encrypted
     * earlier under that alias can no longer be decrypted.
     */
    public static byte[] encrypt(Context context, String alias, byte[] data, String subtitle, int flags) throws KeyInvalidatedException, BiometricException, CancelledException, LockoutException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Bit 16 selects the prompt title; for example, flags 17 gives "wallet" and flags 1 gives
        // "applock.store". No other bit is read.
        String title = (flags & 16) != 0 ? "wallet" : "applock.store";
        MediaConfigFactory notCancelled = new MediaConfigFactory(1);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(alias, "alias");
        if (!BiometricCipher.isAvailable(context)) {
            throw new BiometricException("not available", 0);
        }
        BiometricCipher.deleteKey(alias);
        SecretKey key = null;
        try {
            // The API 28 options are tried first; if that generation fails, the partial entry is
            // deleted and a key without those options is generated.
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    key = BiometricCipher.generateKey(alias, true);
                } catch (Exception ignored) {
                    BiometricCipher.deleteKey(alias);
                }
            }
            if (key == null) {
                key = BiometricCipher.generateKey(alias, false);
            }
        } catch (Exception e) {
            BiometricCipher.deleteKey(alias);
            throw new BiometricException("notEnrolled", 0);
        }
        Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
        try {
            instance.init(Cipher.ENCRYPT_MODE, key);
        } catch (KeyPermanentlyInvalidatedException e) {
            BiometricCipher.deleteKey(alias);
            throw new KeyInvalidatedException();
        }
        Cipher authenticatedCipher = BiometricCipher.authenticateCipher(instance, subtitle, title, notCancelled);
        byte[] iv = authenticatedCipher.getIV();
        // The blob format reserves exactly 12 bytes for the IV, so any other provider-chosen
        // length is rejected before encrypting.
        if (iv == null || iv.length != 12) {
            throw new IllegalStateException("iv");
        }
        // For 16 bytes of data the result is 1 + 12 + 32 = 45 bytes, the layout decrypt expects.
        byte[] header = ArraysKt.plus(new byte[]{1}, iv);
        byte[] doFinal = authenticatedCipher.doFinal(data);

        Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
        return ArraysKt.plus(header, doFinal);
    }

    /**
     * Builds a 256-bit AES key in the Android keystore, limited to GCM without padding, usable
     * only after user authentication and invalidated when new biometrics are enrolled; the API 30
     * and API 28 additions are applied on top when the device and the flag allow.
     */
    public static SecretKey generateKey(String alias, boolean withApi28Options) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setKeySize(256).setUserAuthenticationRequired(true).setInvalidatedByBiometricEnrollment(true);
        Intrinsics.checkNotNullExpressionValue(builder, "setInvalidatedByBiometricEnrollment(...)");
        if (Build.VERSION.SDK_INT >= 30) {
            Api30.applyApi30(builder);
        }
        if (withApi28Options && Build.VERSION.SDK_INT >= 28) {
            Api28.applyApi28(builder);
        }
        KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        instance.init(builder.build());
        SecretKey keyGenerateKey = instance.generateKey();
        Intrinsics.checkNotNullExpressionValue(keyGenerateKey, "generateKey(...)");
        return keyGenerateKey;
    }

    public static String getAvailability(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Checks run in order and the first failing one decides the status: API level, keyguard
        // service, device secure, then biometric enrollment.
        if (Build.VERSION.SDK_INT < 28) {
            return "unsupported";
        }
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(KeyguardManager.class);
        if (keyguardManager == null) {
            return "other";
        }
        if (!keyguardManager.isDeviceSecure()) {
            return "noPasscode";
        }
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                BiometricManager biometricManager = (BiometricManager) context.getSystemService(BiometricManager.class);
                if (biometricManager == null) {
                    return "other";
                }
                // Code 0 maps to "ok", 11 to "notEnrolled", 1 and 12 to "noHardware", and anything
                // else to "other"; the API 29 branch below uses the same mapping.
                switch (Api30.canAuthenticate(biometricManager)) {
                    case 0:
                        return "ok";
                    case 11:
                        return "notEnrolled";
                    case 1:
                    case 12:
                        return "noHardware";
                    default:
                        return "other";
                }
            } else {
                // Only API 28 enters this branch, since 30 and above took the path above; API 29
                // falls through to canAuthenticate.
                if (Build.VERSION.SDK_INT != 29) {
                    if (!context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
                        return "noHardware";
                    }
                    // Creating a throwaway auth-bound key only succeeds when a fingerprint is enrolled.
                    try {
                        BiometricCipher.generateKey("com.example.app.bio.probe.v1", false);
                        return "ok";
                    } catch (Exception unused) {
                        return "notEnrolled";
                    } finally {
                        // Runs after the return value is chosen, so the probe key is removed
                        // whether generation succeeded or not.
                        BiometricCipher.deleteKey("com.example.app.bio.probe.v1");
                    }
                }
                BiometricManager biometricManager2 = (BiometricManager) context.getSystemService(BiometricManager.class);
                if (biometricManager2 == null) {
                    return "other";
                }
                switch (biometricManager2.canAuthenticate()) {
                    case 0:
                        return "ok";
                    case 11:
                        return "notEnrolled";
                    case 1:
                    case 12:
                        return "noHardware";
                    default:
                        return "other";
                }
            }
        } catch (Exception e) {
            return "other";
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked at run time, so the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
