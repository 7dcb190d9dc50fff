/*
 * Turns wallet method-channel calls into WalletManager and store operations and returns plain
 * values such as Boolean, byte arrays, Strings, Maps or null. register installs the channel
 * handler. dispatchCall picks a case by method name, checks that case's arguments with
 * readWalletName, copyKeyBytes and parseUnlockMethod, and then calls the manager or its store. Key
 * bytes are copied out of the argument map and wiped in finally blocks, so they are cleared on
 * both success and failure. The class also holds a single-thread executor, a main-thread Handler
 * and a cached flag for whether the native library loaded.
 */
package com.dalvevel.allin;

import app.camera.RendererFactory;

import camera.config.SurfaceCallback;

import app.wallet.WalletAddresses;
import app.wallet.WalletManager;
import app.wallet.WalletException;
import app.wallet.StringValue;
import app.wallet.BytesValue;
import app.wallet.NamedThreadFactory;
import app.wallet.RequestValidator;
import app.wallet.BiometricCipher;
import app.wallet.BitcoinSendRequest;
import app.wallet.KeyStoreHelper;
import app.wallet.BitcoinPlan;
import app.wallet.BitcoinUtxo;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InterruptedIOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;

/**
 * Wallet bridge on the method channel {@code com.dalvevel.allin/wallet}.
 */
public final class WalletChannel {

    /**
     * A single-thread executor, so any tasks submitted here run one at a time in the order they
     * were submitted.
     */
    public static final ExecutorService executor =
        Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
    /**
     * Runnables posted here run on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Set allowedMethods =
        SetsKt.setOf(new String[]{
            "exists", "addresses", "delete", "biometricAvailable",
            "saltGet", "saltPut", "verifyPassword"});

    /**
     * The factory is given the application context, while the handler is given the context exactly
     * as passed in.
     */
    public static final void register(BinaryMessenger messenger, Context context) {
        MethodChannel channel = new MethodChannel(messenger, "com.dalvevel.allin/wallet");
        channel.setMethodCallHandler(new SurfaceCallback(11, new RendererFactory(context.getApplicationContext(), 25), context));
    }

    /**
     * A missing or wrongly typed argument throws before the case reaches the manager or store,
     * except where a check runs after an earlier call (planTx, delete).
     */
    public static Object dispatchCall(
        WalletManager manager, String method, Map<?, ?> args)
        throws WalletException, ErrnoException, InvalidProtocolBufferException, InterruptedIOException,
        InvalidAlgorithmParameterException, InvalidKeyException,
        NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
        NoSuchPaddingException, JSONException {
        // Each file name is the wallet name plus a suffix: .pwd, .salt, .addr or .bio.
        RendererFactory store = manager.store;
        switch (method) {
            case "exists":
                // A wallet counts as existing when its .pwd file exists.
                return store.exists(readWalletName(args).concat(".pwd"));
            case "create": {
                // The copy is taken before the try, so if copyKeyBytes throws there is nothing to
                // wipe yet.
                byte[] passwordKey = copyKeyBytes("password_key", args);
                try {
                    return manager.createWallet(readWalletName(args), passwordKey);
                } finally {
                    Arrays.fill(passwordKey, (byte) 0);
                }
            }
            case "import": {
                byte[] passwordKey = copyKeyBytes("password_key", args);
                try {
                    Object mnemonic = args.get("mnemonic");
                    // A missing or non-String mnemonic fails with invalidMnemonic, not with the
                    // generic argument error.
                    String m = (mnemonic instanceof String s) ? s : null;
                    if (m == null) {
                        throw new WalletException("invalidMnemonic", null);
                    }
                    manager.importWallet(readWalletName(args), m, passwordKey);
                } finally {
                    Arrays.fill(passwordKey, (byte) 0);
                }
                return null;
            }
            case "saltGet":
                // Returns whatever readBytes gives, which saltPut's null check shows can be null
                // when no salt is stored.
                return store.readBytes(readWalletName(args).concat(".salt"));
            case "saltPut": {
                Object salt = args.get("salt");
                byte[] s = (salt instanceof byte[] b) ? b : null;
                if (s == null) {
                    throw KeyStoreHelper.error("salt");
                }
                String sn = readWalletName(args);
                int n = s.length;
                // Accepts 16 to 64 bytes inclusive: 15 and 65 fail, while 16 and 64 pass.
                if (16 > n || n >= 65) {
                    throw KeyStoreHelper.error("salt length");
                }
                // An already stored salt wins over the one passed in.
                byte[] existing = store.readBytes(sn.concat(".salt"));
                if (existing != null) {
                    return existing;
                }
                store.writeBytes(sn.concat(".salt"), s);
                // The salt is read back after writing, so the caller gets the stored bytes, and a
                // null read-back is reported as a failed write.
                byte[] read = store.readBytes(sn.concat(".salt"));
                if (read == null) {
                    throw KeyStoreHelper.error("store: salt not persisted");
                }
                return read;
            }
            case "verifyPassword": {
                byte[] passwordKey = copyKeyBytes("password_key", args);
                try {
                    // The unsealed bytes are wiped at once, and the case returns null once
                    // unsealMnemonic has returned.
                    byte[] mnemonicUtf8 = manager.unsealMnemonic(readWalletName(args), passwordKey);
                    Arrays.fill(mnemonicUtf8, (byte) 0);
                } finally {
                    Arrays.fill(passwordKey, (byte) 0);
                }
                return null;
            }
            case "biometricAvailable":
                return BiometricCipher.isAvailable(manager.context);
            case "addresses": {
                String sn = readWalletName(args);
                // The wallet must exist first. An existing wallet with no address record then
                // gives needsRepair.
                manager.requireWalletExists(sn);
                WalletAddresses a = manager.readAddressRecord(sn);
                if (a == null) {
                    throw new WalletException("needsRepair", null);
                }
                // The btcTest field is returned under the key btc_test.
                return MapsKt.mapOf(
                    new Pair("evm", a.evm), new Pair("tron", a.tron), new Pair("btc", a.btc),
                    new Pair("btc_test", a.btcTest), new Pair("sol", a.sol));
            }
            case "planTx": {
                Object req = args.get("request");
                Map<?, ?> request = (req instanceof Map<?, ?> m) ? m : null;
                if (request == null) {
                    throw KeyStoreHelper.error("request");
                }
                String sn = readWalletName(args);
                Object family = request.get("family");
                // Only the String "btc" passes; a missing family or one of another type fails the
                // same way.
                if (!Intrinsics.areEqual((family instanceof String f) ? f : null, "btc")) {
                    throw KeyStoreHelper.error("planTx: btc only");
                }
                manager.requireWalletExists(sn);
                WalletAddresses addresses = manager.readAddressRecord(sn);
                if (addresses == null) {
                    throw new WalletException("needsRepair", null);
                }
                BitcoinSendRequest btcRequest = new BitcoinSendRequest(request, addresses, false);
                BitcoinPlan plan = btcRequest.plan();
                ArrayList<Map<String, Object>> inputs = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(plan.inputs, 10));
                // The fee, change, send_amount and each input value are sent as decimal strings,
                // while vout is passed as it is.
                for (BitcoinUtxo u : plan.inputs) {
                    inputs.add(MapsKt.mapOf(
                        new Pair("txid", u.txid), new Pair("vout", u.index),
                        new Pair("value", String.valueOf(u.amount))));
                }
                return MapsKt.mapOf(
                    new Pair("fee", String.valueOf(plan.fee)),
                    new Pair("change", String.valueOf(plan.change)),
                    new Pair("send_amount", String.valueOf(plan.amount)),
                    new Pair("vsize", (int) plan.vsize),
                    new Pair("inputs", inputs));
            }
            case "setBiometric": {
                byte[] passwordKey = copyKeyBytes("password_key", args);
                try {
                    Object on = args.get("on");
                    // "on" must be a Boolean; a missing value fails with the "on" error.
                    Boolean b = (on instanceof Boolean v) ? v : null;
                    if (b == null) {
                        throw KeyStoreHelper.error("on");
                    }
                    boolean enable = b.booleanValue();
                    String sn = readWalletName(args);
                    Object reason = args.get("reason");
                    // A reason that is absent or not a String is passed as null.
                    manager.rekeyWallet(sn, enable, passwordKey, reason instanceof String r ? r : null);
                } finally {
                    Arrays.fill(passwordKey, (byte) 0);
                }
                return null;
            }
            case "exportMnemonic": {
                byte[] passwordKey = copyKeyBytes("password_key", args);
                try {
                    String sn = readWalletName(args);
                    byte[] mnemonicUtf8 = manager.unsealMnemonic(sn, passwordKey);
                    try {
                        // The bytes are decoded before they are wiped. The returned String is
                        // separate from that array.
                        String mnemonic = new String(mnemonicUtf8, Charsets.UTF_8);
                        // openWallet runs before the return, so if it throws, no mnemonic is
                        // returned.
                        manager.openWallet(sn, mnemonic);
                        return mnemonic;
                    } finally {
                        Arrays.fill(mnemonicUtf8, (byte) 0);
                    }
                } finally {
                    Arrays.fill(passwordKey, (byte) 0);
                }
            }
            case "changePassword": {
                // Both start as null so that the finally block wipes only the keys that were
                // copied; if new_key is rejected, the old key is still wiped.
                byte[] oldKey = null;
                byte[] newKey = null;
                try {
                    oldKey = copyKeyBytes("old_key", args);
                    newKey = copyKeyBytes("new_key", args);
                    String sn = readWalletName(args);
                    // The new key is checked before unsealing, so a bad new key fails before
                    // anything is written.
                    WalletManager.checkPasswordKey(newKey);
                    byte[] mnemonicUtf8 = manager.unsealMnemonic(sn, oldKey);
                    try {
                        manager.openWallet(sn, new String(mnemonicUtf8, Charsets.UTF_8));
                        // The same mnemonic bytes are sealed under the new key and overwrite .pwd,
                        // and only after unsealing with the old key and openWallet have both
                        // succeeded.
                        store.writeSealed(sn.concat(".pwd"), manager.sealMnemonic(sn, mnemonicUtf8, newKey));
                    } finally {
                        Arrays.fill(mnemonicUtf8, (byte) 0);
                    }
                } finally {
                    if (oldKey != null) {
                        Arrays.fill(oldKey, (byte) 0);
                    }
                    if (newKey != null) {
                        Arrays.fill(newKey, (byte) 0);
                    }
                }
                return null;
            }
            case "signTx": {
                // Parsed before the try; clearSecret in the finally block then runs for both
                // biometric and password unlocks.
                RequestValidator unlock = parseUnlockMethod(args);
                try {
                    Object req = args.get("request");
                    Map<?, ?> r = (req instanceof Map<?, ?> m) ? m : null;
                    if (r == null) {
                        throw KeyStoreHelper.error("request");
                    }
                    return manager.signTransaction(readWalletName(args), r, unlock);
                } finally {
                    unlock.clearSecret();
                }
            }
            case "signDigest": {
                RequestValidator unlock = parseUnlockMethod(args);
                try {
                    Object fam = args.get("family");
                    String family = (fam instanceof String f) ? f : null;
                    if (family == null) {
                        throw KeyStoreHelper.error("args");
                    }
                    Object dig = args.get("digest");
                    String digest = (dig instanceof String d) ? d : null;
                    if (digest == null) {
                        throw KeyStoreHelper.error("args");
                    }
                    // A missing "testnet" means mainnet. A present value must pass requireBoolean.
                    boolean testnet = args.get("testnet") != null && RequestValidator.requireBoolean("testnet", args.get("testnet"));
                    return manager.signDigest(readWalletName(args), family, digest, testnet, unlock);
                } finally {
                    unlock.clearSecret();
                }
            }
            case "delete": {
                String sn = readWalletName(args);
                // Removal order is .bio, the key, .pwd, .addr, .salt, then sync; if removing .pwd
                // throws, .addr and .salt are left as they are.
                store.deleteFile(sn.concat(".bio"));
                RendererFactory.deleteKey(sn);
                String pwdName = sn.concat(".pwd");
                Intrinsics.checkNotNullParameter(pwdName, "name");
                try {
                    Os.remove(store.filePath(pwdName));
                } catch (ErrnoException e) {
                    // A .pwd that is already gone (ENOENT) is ignored, while any other errno fails
                    // with a message carrying that number.
                    if (e.errno != OsConstants.ENOENT) {
                        throw KeyStoreHelper.error("store: delete " + e.errno);
                    }
                }
                store.deleteFile(sn.concat(".addr"));
                store.deleteFile(sn.concat(".salt"));
                store.sync();
                return null;
            }
            default:
                // An unknown method name returns this value instead of throwing.
                return KeyStoreHelper.alternateInstance;
        }
    }

    public static byte[] copyKeyBytes(String name, Map<?, ?> args) throws WalletException {
        Object v = args.get(name);
        byte[] raw = (v instanceof byte[] b) ? b : null;
        // Only a byte array of exactly 32 bytes passes; for example, a 31-byte old_key fails with
        // "old_key must be 32 bytes".
        if (raw == null || raw.length != 32) {
            throw KeyStoreHelper.error(name.concat(" must be 32 bytes"));
        }
        // The caller gets its own 32-byte copy, and the channel's array is wiped. Every caller
        // must wipe the copy, or pass it to clearSecret, when done.
        byte[] out = Arrays.copyOf(raw, raw.length);
        Intrinsics.checkNotNullExpressionValue(out, "copyOf(...)");
        Arrays.fill(raw, (byte) 0);
        return out;
    }

    public static String readWalletName(Map<?, ?> args) throws WalletException {
        Object value = args.get("sn");
        String name = (value instanceof String s) ? s : null;
        // The name must be 1 to 64 characters long.
        if (name == null || name.length() == 0 || name.length() > 64) {
            throw KeyStoreHelper.error("sn");
        }
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            // ':' follows '9', '{' follows 'z' and '[' follows 'Z', so only ASCII digits and
            // letters pass: "main01" passes, while "my-wallet" fails on '-', and no '.' or '/' can
            // appear before a suffix is added.
            if (!(('0' <= ch && ch < ':') || ('a' <= ch && ch < '{') || ('A' <= ch && ch < '['))) {
                throw KeyStoreHelper.error("sn");
            }
        }
        return name;
    }

    public static RequestValidator parseUnlockMethod(Map<?, ?> args) throws WalletException {
        Object u = args.get("unlock");
        Map<?, ?> unlock = (u instanceof Map<?, ?> m) ? m : null;
        if (unlock == null) {
            throw KeyStoreHelper.error("unlock");
        }
        Object methodV = unlock.get("method");
        String method = (methodV instanceof String str) ? str : null;
        // For biometric, the top-level reason wins over unlock.reason, and if neither is a String
        // the reason is null.
        if (Intrinsics.areEqual(method, "biometric")) {
            Object reasonV = args.get("reason");
            String reason = (reasonV instanceof String r) ? r : null;
            if (reason == null) {
                Object fallback = unlock.get("reason");
                reason = (fallback instanceof String r2) ? r2 : null;
            }
            return new StringValue(reason);
        }
        if (Intrinsics.areEqual(method, "password")) {
            // For password, the 32-byte key comes from the "key" entry of the unlock map, not the
            // top-level arguments.
            return new BytesValue(copyKeyBytes("key", unlock));
        }
        // Any other method value, including a missing one, fails here.
        throw KeyStoreHelper.error("unlock.method");
    }

    // Loads the native library once and caches the outcome.
    public static void loadNativeLibrary() throws WalletException {
        Boolean loaded = libraryLoaded;
        if (loaded == null) {
            boolean ok;
            try {
                System.loadLibrary("TrustWalletCore");
                ok = true;
            } catch (Throwable t) {
                ok = false;
            }
            loaded = ok;
            libraryLoaded = loaded;
        }
        if (!loaded) {
            // Reported as unsupported, with "native library" as the detail.
            throw new WalletException("unsupported", "native library");
        }
    }

    /**
     * null means no load has been tried yet, and true or false holds the cached outcome.
     */
    public static volatile Boolean libraryLoaded;
}
