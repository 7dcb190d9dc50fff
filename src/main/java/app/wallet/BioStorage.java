/*
 * Keeps one 32-byte secret on disk, in a no-backup file, encrypted through BiometricCipher under a
 * fixed keystore alias. writeKey encrypts the secret and replaces the file through a synced
 * temporary file. readKey checks for cancellation, then reads, decrypts and length-checks the
 * stored data. clearKeys removes both files and the alias. When the data is missing, cannot be
 * decrypted or has the wrong length, or a write fails, the file and the alias are dropped
 * together. mainHandler is used by BiometricTask and lastDeadline by TimeoutCheck.
 */
package app.wallet;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

public abstract class BioStorage {
    public static final AtomicLong counter = new AtomicLong(0);
    /**
     * Single thread, so work submitted here runs one task at a time, in the order it was
     * submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
    /**
     * Posts to the main looper; BiometricTask sends every reply through this handler.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so that a TimeoutCheck running on another thread sees the latest write. A check
     * whose own deadline is at or below this value reports cancelled.
     */
    public static volatile long lastDeadline;

    public static void clearKeys(Context context) {
        // Deletes the encrypted file, any temporary file left by a write that did not finish, and
        // then the keystore key. Delete results are ignored, so files that are already missing
        // raise no error.
        bioFile(context).delete();
        new File(bioFile(context).getParentFile(), "bio.tmp").delete();
        Handler handler = BiometricCipher.handler;
        BiometricCipher.deleteKey("com.dalvevel.allin.applock.bio.v1");
    }

    public static File bioFile(Context context) {
        return new File(new File(context.getNoBackupFilesDir(), "applock"), "bio");
    }

    public static byte[] readKey(Context context, String tag, TimeoutCheck valueSupplier) throws BioException, CancelledException, LockoutException, KeyInvalidatedException, BiometricException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Stops before touching disk or the keystore when lastDeadline has already reached this
        // request's deadline.
        if (((Boolean) valueSupplier.invoke()).booleanValue()) throw new CancelledException();

        File file = bioFile(context);
        // A missing file also drops the key before notFound is reported, so a key is never kept
        // without its ciphertext.
        if (!file.exists()) {
            Handler handler = BiometricCipher.handler;
            BiometricCipher.deleteKey("com.dalvevel.allin.applock.bio.v1");
            throw new BioException("notFound", null);
        }

        byte[] stored;
        try {
            stored = FilesKt.readBytes(file);
        } catch (Exception unused) {
            throw new BioException("failed", "read");
        }

        byte[] decrypted;
        try {
            Handler handler2 = BiometricCipher.handler;
            // Cancelled, lockout, invalidated-key and biometric errors from decrypt pass through
            // unchanged for the caller to map. Only IllegalArgumentException is read as the stored
            // data no longer matching, which clears storage.
            decrypted = BiometricCipher.decrypt(context, "com.dalvevel.allin.applock.bio.v1", stored, tag, "applock", valueSupplier);
        } catch (IllegalArgumentException e) {
            clearKeys(context);
            throw new BioException("changed", e.getMessage());
        }

        // Only a 32-byte result is accepted. Any other length is zeroed, storage is cleared, and
        // the result is reported as changed/length.
        if (decrypted.length != 32) {
            Arrays.fill(decrypted, (byte) 0);
            clearKeys(context);
            throw new BioException("changed", "length");
        }
        return decrypted;
    }

    public static void writeKey(Context context, byte[] key, String tag) throws BioException, CancelledException, LockoutException, KeyInvalidatedException, BiometricException, IOException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Encryption sits outside the try, so a failure there propagates without deleting the
        // existing file or key.
        byte[] encrypted = BiometricCipher.encrypt(context, "com.dalvevel.allin.applock.bio.v1", key, tag, 32);
        File target = bioFile(context);
        File parentFile = target.getParentFile();
        if (parentFile != null) parentFile.mkdirs();

        // Written to a temporary file first, then renamed over the target.
        File tmpFile = new File(target.getParentFile(), "bio.tmp");

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(tmpFile);
            try {
                fileOutputStream.write(encrypted);
                // The data is synced to the device before the rename, so the renamed file holds
                // the full ciphertext.
                fileOutputStream.getFD().sync();
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
            if (!tmpFile.renameTo(target)) {
                throw new BioException("failed", "rename");
            }
        } catch (Exception e2) {
            // After any failure nothing stays stored: the temporary file, the previous target and
            // the key are all removed. The old secret is therefore not kept after a failed
            // replace.
            tmpFile.delete();
            target.delete();
            Handler handler = BiometricCipher.handler;
            BiometricCipher.deleteKey("com.dalvevel.allin.applock.bio.v1");
            // A rename failure keeps its own message; every other exception becomes failed/write.
            if (e2 instanceof BioException) throw e2;
            throw new BioException("failed", "write");
        }
    }
}
