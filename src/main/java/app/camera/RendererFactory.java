/*
 * In its kind 25 form, acts as the wallet's byte store and keystore key helper; in its other
 * forms, holds objects for Media3 RTSP and Transformer callbacks. Store methods resolve names
 * against the folder in second, which only the context constructor sets to a folder. write runs in
 * a fixed order: write a temporary file, sync it, rename it atomically, then sync the folder. The
 * static key methods need no instance.
 */
package app.camera;

import android.content.Context;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;

import app.rtsp.RtspHeaders;
import app.rtsp.RtspSession;
import app.wallet.BiometricCipher;
import app.wallet.KeyStoreHelper;
import app.wallet.WalletException;

import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import media.transform.BitmapSink;
import media.transform.StreamEntry;

/**
 * Several small roles merged in one class, told apart by kind:
 * - kind 25: the wallet's file store, a folder in the app's no-backup files. Writes are durable:
 *   a temporary file is written and synced, then renamed over the target and the folder synced.
 *   The store key, an AES-256-GCM key in the Android keystore, seals what the wallet stores;
 * - kind 28: a Media3 RTSP DESCRIBE response (first: its headers, second: its session
 *   description);
 * - Media3 RTSP's message listener (second: the RTSP client), a Transformer sequence builder
 *   (first: its item list, second: its track types), its asset-loader factory, and the record
 *   plugin's progress channel (result).
 */
public final class RendererFactory {
    /** Alias of the store key; the wallet's biometric keys are this prefix plus the wallet name. */
    public static final String STORE_KEY_ALIAS = "com.example.vault.store.v1";
    /**
     * Wallet names are appended as they stand, so each wallet has its own biometric key alias.
     */
    public static final String BIOMETRIC_KEY_PREFIX = "com.example.vault.bio.v1.";

    public final int kind;
    public Object first;
    /**
     * Kind 25: the wallet folder that every store method resolves names against.
     */
    public Object second;
    public Object result;

    public RendererFactory(Context context, int kind) {
        this.kind = kind;
        this.first = context;
        // The folder lives under no-backup files, so its content is left out of automatic backups;
        // it is not created until the first write.
        this.second = new File(context.getNoBackupFilesDir(), "wallet");
    }

    public RendererFactory(int kind, RtspHeaders headers, Object sessionDescription) {
        this.kind = kind;
        this.first = headers;
        this.second = sessionDescription;
    }

    /** Transformer's EditedMediaItemSequence.Builder for the given track types. */
    public RendererFactory(Object trackTypes) {
        this.kind = 0;
        this.first = ImmutableList.builder();
        this.second = trackTypes;
    }

    private File file(String name) {
        return new File((File) second, name);
    }

    public boolean contains(String name) throws WalletException {
        return file(name).exists();
    }

    /**
     * exists, readBytes, writeBytes and deleteFile only forward to contains, read, write and
     * delete.
     */
    public boolean exists(String name) throws WalletException {
        return contains(name);
    }

    /** The whole file, or null when there is none. */
    public byte[] read(String name) throws WalletException {
        // Other I/O failures, such as a permission error, become a WalletException with the
        // "store: read" message, never null.
        try {
            return Files.readAllBytes(file(name).toPath());
        } catch (NoSuchFileException e) {
            return null;
        } catch (IOException e) {
            throw KeyStoreHelper.error("store: read");
        }
    }

    public byte[] readBytes(String name) throws WalletException {
        return read(name);
    }

    public void write(String name, byte[] data) throws WalletException {
        File target = file(name);
        // The temporary file sits beside the target in the same folder, so the move below is a
        // rename within one file system and can be atomic.
        File temporary = file(name.concat(".tmp"));
        try {
            target.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(temporary)) {
                out.write(data);
                // Syncing before the rename puts the bytes on disk before the target name can
                // refer to them.
                out.getFD().sync();
            }
            // ATOMIC_MOVE replaces the target in one step. Where the file system cannot do this,
            // an IOException lands in the catch and the old target is kept.
            Files.move(temporary.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // The temporary file is removed, so a failed write leaves only the previous target, if
            // there is one.
            temporary.delete();
            throw KeyStoreHelper.error("store: write");
        }
        // Syncing the folder last makes the rename durable; it runs only after a successful move.
        sync();
    }

    public void writeBytes(String name, byte[] data) throws WalletException {
        write(name, data);
    }

    /** Writes a blob sealed with the store key. */
    public void writeSealed(String name, byte[] sealed) throws WalletException {
        // The bytes are written as given; sealing happens beforehand, for example through
        // sealWithStoreKey.
        write(name, sealed);
    }

    /** Deletes the file; a missing file is no error. */
    public void delete(String name) throws WalletException {
        try {
            // deleteIfExists makes a second delete of the same name a no-op; the folder is not
            // synced afterwards.
            Files.deleteIfExists(file(name).toPath());
        } catch (IOException e) {
            throw KeyStoreHelper.error("store: delete");
        }
    }

    public void deleteFile(String name) throws WalletException {
        delete(name);
    }

    public String filePath(String name) {
        return file(name).getPath();
    }

    /** Syncs the folder, so renames and deletions in it last. */
    public void sync() throws WalletException {
        File folder = (File) second;
        // Before the first write the folder may not exist, and then there is nothing to sync.
        if (!folder.isDirectory()) {
            return;
        }
        try (FileChannel channel = FileChannel.open(folder.toPath(), StandardOpenOption.READ)) {
            channel.force(true);
        } catch (IOException e) {
            throw KeyStoreHelper.error("store: sync");
        }
    }

    /** Deletes the wallet's biometric keystore key. */
    public static void deleteBiometricKey(String walletName) {
        BiometricCipher.deleteKey(BIOMETRIC_KEY_PREFIX.concat(walletName));
    }

    public static void deleteKey(String walletName) {
        deleteBiometricKey(walletName);
    }

    /** The store key; when there is none, a new one if create is set, else null. */
    public static SecretKey storeKey(boolean create) throws GeneralSecurityException, IOException {
        // The Android keystore must be loaded, with a null parameter, before keys can be looked
        // up.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey(STORE_KEY_ALIAS, null);
        if (key instanceof SecretKey) {
            return (SecretKey) key;
        }
        if (!create) {
            return null;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purposes 3: encrypt and decrypt.
        generator.init(new KeyGenParameterSpec.Builder(STORE_KEY_ALIAS, 3)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }

    /** AES-GCM under the store key, the IV chosen by the keystore: 0x01, the 12-byte IV, then ciphertext and tag. */
    public static byte[] sealWithStoreKey(byte[] plain) throws WalletException {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Passing create as true means the first seal also makes the store key.
            cipher.init(Cipher.ENCRYPT_MODE, storeKey(true));
            // The IV is read back after init because the keystore picked it; any length other than
            // 12 is refused, so the output layout stays fixed.
            byte[] iv = cipher.getIV();
            if (iv == null || iv.length != 12) {
                throw KeyStoreHelper.error("store: iv");
            }
            byte[] sealed = cipher.doFinal(plain);
            // Example: 10 plain bytes plus the 16-byte GCM tag give 26 sealed bytes, so out is 1 +
            // 12 + 26 = 39 bytes.
            byte[] out = new byte[1 + iv.length + sealed.length];
            out[0] = 1;
            System.arraycopy(iv, 0, out, 1, iv.length);
            System.arraycopy(sealed, 0, out, 1 + iv.length, sealed.length);
            return out;
        } catch (GeneralSecurityException | IOException e) {
            throw KeyStoreHelper.error("store: seal");
        }
    }

    /** Media3 RTSP's onDescribeResponseReceived: goes on to set up the tracks. */
    public void handleDescribeResponse(RendererFactory response) {
        ((RtspSession) second).continueSetup();
    }

    /** Media3 RTSP's onPauseResponseReceived: the session is ready again. */
    public void handlePauseResponse() {
        ((RtspSession) second).state = 1;
    }

    /** Transformer's asset-loader factory: Media3's asset loaders are not served here. */
    public BitmapSink.Loader create(StreamEntry entry, Looper looper, BitmapSink listener, Object options) {
        throw new UnsupportedOperationException("Media3 asset loaders are not available");
    }
}
