/*
 * Keeps HD wallets in a key-value store reached through RendererFactory, keyed by wallet name:
 * creation and import seal the mnemonic in two AES-GCM layers and cache the derived public
 * addresses in a JSON record, unlocking recovers the mnemonic from either a 32-byte password key
 * or a biometric cipher, and the signing methods turn the rebuilt HDWallet into a per-coin private
 * key. Each signing path validates its input, unlocks, derives the key, compares that key's
 * address with the record's address, and only then calls AnySigner or PrivateKey.sign. Mnemonic
 * and key bytes are zeroed in finally blocks. Instance state is just the store and the Android
 * context.
 */
package app.wallet;

import app.camera.RendererFactory;

import android.content.Context;
import android.system.ErrnoException;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import wallet.core.java.AnySigner;
import wallet.core.jni.AnyAddress;
import wallet.core.jni.CoinType;
import wallet.core.jni.Curve;
import wallet.core.jni.Derivation;
import wallet.core.jni.HDWallet;
import wallet.core.jni.Mnemonic;
import wallet.core.jni.PrivateKey;
import wallet.core.jni.proto.Bitcoin;
import wallet.core.jni.proto.BitcoinV2;
import wallet.core.jni.proto.Common;
import wallet.core.jni.proto.Ethereum;
import wallet.core.jni.proto.Solana;
import wallet.core.jni.proto.Tron;

/**
 * HD wallet custody: create, import, unlock and sign.
 *
 * The BIP-39 phrase is sealed with {@code password_key} (AES-256-GCM, AAD bound to the
 * wallet name) and then wrapped again with the store key. Public addresses are cached in
 * a {@code <name>.addr} record; every sign request re-derives the key from the phrase and
 * checks its address against that record before signing.
 * Errors throw {@link WalletException}.
 */
public final class WalletManager {

    /**
     * BIP-39 word counts that importWallet accepts; the raw Set holds boxed Integers, so the List
     * size is autoboxed before contains is checked.
     */
    public static final Set validWordCounts = SetsKt.setOf(new Integer[]{12, 15, 18, 21, 24});
    /**
     * Backing store for the sealed mnemonic, the biometric blob and the address record; every
     * read, write and delete in this class goes through it.
     */
    public final RendererFactory store;
    /**
     * Only used to hand to BiometricCipher when decrypting or encrypting the biometric blob.
     */
    public final Context context;

    /**
     * Takes no action beyond keeping the two collaborators.
     */
    public WalletManager(RendererFactory store, Context context) {
        this.store = store;
        this.context = context;
    }

    /**
     * Returns the new phrase to the caller after it has been sealed and stored; a String cannot be
     * wiped, so only the byte copy is zeroed. Throws before generating anything if the account
     * entry already exists or the key is not 32 bytes.
     */
    public final String createWallet(String name, byte[] passwordKey) throws WalletException, ErrnoException, InterruptedIOException, JSONException {
        String account = name.concat("");
        if (store.contains(account)) {
            throw KeyStoreHelper.error("wallet exists");
        }
        checkPasswordKey(passwordKey);
        // 256 bits of entropy (24 words), empty BIP-39 passphrase.
        HDWallet wallet;
        try {
            wallet = new HDWallet(256, "");
        } catch (Exception e) {
            throw KeyStoreHelper.error("hdwallet create");
        }
        String mnemonic = wallet.mnemonic();
        // The phrase, not the seed, is what gets sealed.
        byte[] secret = mnemonic.getBytes(StandardCharsets.UTF_8);
        // The finally zeroes the phrase bytes whether storeWallet succeeds or throws.
        try {
            storeWallet(name, secret, wallet, passwordKey);
        } finally {
            Arrays.fill(secret, (byte) 0);
        }
        return mnemonic;
    }

    /**
     * Checks the same existence and key-length rules as createWallet before parsing the phrase, so
     * a bad phrase never reaches the store.
     */
    public final void importWallet(String name, String mnemonic, byte[] passwordKey) throws WalletException, ErrnoException, InterruptedIOException, JSONException {
        String account = name.concat("");
        if (store.contains(account)) {
            throw KeyStoreHelper.error("wallet exists");
        }
        checkPasswordKey(passwordKey);
        // Normalize: lower-case, every whitespace character becomes a space, empty
        // words drop out; only 12/15/18/21/24-word phrases are accepted.
        String text = mnemonic.toLowerCase(Locale.ROOT);
        StringBuilder norm = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            norm.append(CharsKt.isWhitespace(text.charAt(i)) ? ' ' : text.charAt(i));
        }
        // Example: "  Abandon\tABANDON\n..." becomes "abandon abandon ...", since empty pieces
        // from runs of spaces are dropped before re-joining with single spaces.
        ArrayList<String> pieces = new ArrayList<>();
        for (Object piece : StringsKt.split(norm.toString(), new char[]{}, false, 0)) {
            if (((String) piece).length() > 0) {
                pieces.add((String) piece);
            }
        }
        // The -1 limit means joinToString never truncates, so the "..." marker is never appended.
        String trimmed = CollectionsKt.joinToString(pieces, " ", "", "", -1, "...", null);
        List<String> words = StringsKt.split(trimmed, new char[]{}, false, 0);
        // Both the word-count rule and Mnemonic.isValid must pass; either failure, and any
        // HDWallet construction failure below, is reported as the same invalidMnemonic code.
        if (!validWordCounts.contains(words.size()) || !Mnemonic.isValid(trimmed)) {
            throw new WalletException("invalidMnemonic", null);
        }
        HDWallet wallet;
        try {
            wallet = new HDWallet(trimmed, "");
        } catch (Exception e) {
            throw new WalletException("invalidMnemonic", null);
        }
        // The normalized phrase, not the caller's raw input, is what gets sealed, so unlock later
        // rebuilds the same wallet.
        byte[] secret = trimmed.getBytes(StandardCharsets.UTF_8);
        try {
            storeWallet(name, secret, wallet, passwordKey);
        } finally {
            Arrays.fill(secret, (byte) 0);
        }
    }

    /**
     * Answers from the address record alone: true only when the flag parsed from the JSON is
     * Boolean.TRUE, so a missing record, a parse failure, a non-boolean value such as the string
     * "true", or any other exception all yield false.
     */
    public final boolean hasBiometricKey(String name) {
        try {
            byte[] p = store.read(name.concat(".addr"));
            if (p == null) {
                return false;
            }
            JSONObject obj = new JSONObject(new String(p, StandardCharsets.UTF_8));
            return Objects.equals(obj.opt(""), Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Recovers the mnemonic through one of two gates and rebuilds the HDWallet. A BytesValue gate
     * is treated as the password key; a StringValue gate as the biometric auth method. When record
     * is null the addresses are derived here and also written back as the cache.
     */
    public final Pair<HDWallet, WalletAddresses> unlockWallet(
            String name,
            RequestValidator gate,
            WalletAddresses record) throws WalletException, ErrnoException, InterruptedIOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        byte[] secret;
        // Password path: unsealMnemonic reads the account entry, checks the key length and reports
        // a bad tag as wrongPassword.
        if (gate instanceof BytesValue) {
            byte[] passwordKey = ((BytesValue) gate).value;
            secret = unsealMnemonic(name, passwordKey);
        } else if (gate instanceof StringValue) {
            String authMethod = ((StringValue) gate).value;
            // Has this wallet been set up for biometric? Prefer the caller's record,
            // else the on-disk record.
            boolean bio = record != null ? record.bio : hasBiometricKey(name);
            String account = name.concat("");
            byte[] blob = store.read(account);
            if (blob == null) {
                if (bio) {
                    throw new WalletException("biometricChanged", null);
                }
                throw new WalletException("biometricUnavailable", "not enabled");
            }
            try {
                // returns the plaintext BIP-39 phrase
                secret = BiometricCipher.decryptWallet(context, "com.example.vault.bio.v1.".concat(name), authMethod == null ? "" : authMethod, blob);
            } catch (KeyInvalidatedException e) {
                // Key invalidated: drop the dead biometric state.
                store.delete(name.concat(""));
                // The key is removed as well as the blob, so a later attempt lands on the
                // missing-blob branch instead of retrying an unusable key.
                RendererFactory.deleteBiometricKey(name);
                throw new WalletException("biometricChanged", null);
            } catch (IllegalArgumentException e) {
                // Malformed blob: clear it as well.
                store.delete(name.concat(""));
                RendererFactory.deleteBiometricKey(name);
                throw new WalletException("biometricChanged", null);
            } catch (BiometricException e) {
                throw new WalletException("biometricUnavailable", "not available");
            } catch (CancelledException e) {
                throw new WalletException("cancelled", null);
            } catch (LockoutException e) {
                throw new WalletException("cancelled", null);
            }
        } else {
            // Reached only when the gate is neither a BytesValue nor a StringValue.
            throw new NoWhenBranchMatchedException();
        }
        // From here on both paths share the wipe: the finally zeroes the recovered bytes even if
        // HDWallet construction or address derivation throws.
        try {
            String mnemonic = new String(secret, StandardCharsets.UTF_8);
            HDWallet wallet;
            try {
                wallet = new HDWallet(mnemonic, "");
            } catch (Exception e) {
                throw KeyStoreHelper.error("open wallet");
            }
            // A caller-supplied record is returned unchanged and not checked here; signing later
            // compares it against the derived key's address.
            WalletAddresses addresses = record == null ? buildAddressRecord(name, wallet) : record;
            return new Pair<>(wallet, addresses);
        } finally {
            Arrays.fill(secret, (byte) 0);
        }
    }

    // Derived-address record. Returns null when absent or unreadable so the caller
    // falls back to deriving from the mnemonic. All fields are public addresses.
    public final WalletAddresses readAddressRecord(String name) throws WalletException {
        // Any failure inside, such as malformed JSON, a missing or non-boolean flag, or a missing
        // or empty address field from getStringField, is swallowed and becomes null.
        byte[] bytes = store.read(name.concat(".addr"));
        if (bytes != null) {
            try {
                JSONObject obj = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
                Object o = obj.get("");
                Boolean bio = o instanceof Boolean ? (Boolean) o : null;
                if (bio == null) {
                    throw KeyStoreHelper.error("");
                }
                boolean bioValue = bio;
                return new WalletAddresses(getStringField(obj, ""), getStringField(obj, "tron"), getStringField(obj, ""),
                        getStringField(obj, ""), getStringField(obj, ""), getStringField(obj, ""),
                        getStringField(obj, ""), bioValue);
            } catch (Exception e) {
                // unreadable record: treated as absent
            }
        }
        return null;
    }

    /**
     * Takes the cached record when readable; only when it is absent or unreadable is the phrase
     * parsed, and in that case the record is rebuilt and written. A cached record is returned
     * without checking it against this mnemonic.
     */
    public final WalletAddresses openWallet(String name, String mnemonic) throws WalletException, ErrnoException, InterruptedIOException, JSONException {
        WalletAddresses record = readAddressRecord(name);
        if (record != null) {
            return record;
        }
        HDWallet wallet;
        try {
            wallet = new HDWallet(mnemonic, "");
        } catch (Exception e) {
            throw KeyStoreHelper.error("open wallet");
        }
        return buildAddressRecord(name, wallet);
    }

    // Derives the addresses and caches them; lookup and write failures are ignored.
    public final WalletAddresses buildAddressRecord(String name, HDWallet wallet) throws WalletException, ErrnoException, InterruptedIOException, JSONException {
        // A store error while checking is swallowed and treated as no blob, so the flag then rests
        // on hasBiometricKey alone.
        boolean hasBlob = false;
        try {
            hasBlob = store.contains(name.concat(""));
        } catch (WalletException e) {
        }
        // The biometric flag is true if either the account entry exists or the old record already
        // said so.
        WalletAddresses addrs = WalletAddresses.withBio(deriveAddresses(wallet), hasBlob || hasBiometricKey(name));
        try {
            // A failed write still returns the derived addresses; the next read simply re-derives.
            writeAddressRecord(name, addrs);
        } catch (WalletException e) {
        }
        return addrs;
    }

    /**
     * Throws notFound when the account entry is absent; signing calls this before reading the
     * record or prompting.
     */
    public final void requireWalletExists(String name) throws WalletException {
        if (!store.contains(name.concat(""))) {
            throw new WalletException("notFound", null);
        }
    }

    /**
     * The AAD ties the inner ciphertext to the wallet name: the same blob unsealed under another
     * name fails the GCM tag, which unsealMnemonic reports as wrongPassword.
     */
    public static byte[] aadFor(String name) {
        return ("com.example.vault|" + name + "").getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The key is used directly as an AES key, so exactly 32 bytes means AES-256; a 16-byte key is
     * rejected here rather than silently giving AES-128.
     */
    public static void checkPasswordKey(byte[] passwordKey) throws WalletException {
        if (passwordKey.length != 32) {
            throw KeyStoreHelper.error("password_key must be " + 32 + " bytes");
        }
    }

    /**
     * Order matters: addresses are derived and the phrase sealed before anything is written, so an
     * error in either leaves the store untouched. The address record is written last.
     */
    public final void storeWallet(String name, byte[] mnemonicBytes, HDWallet wallet, byte[] passwordKey) throws WalletException, ErrnoException, InterruptedIOException, JSONException {
        // Derive first, so a failure leaves nothing sealed.
        WalletAddresses addrs = deriveAddresses(wallet);
        byte[] sealed = sealMnemonic(name, mnemonicBytes, passwordKey);
        String account = name.concat("");
        RendererFactory store = this.store;
        // Writes the sealed blob under the account entry before the biometric cleanup and the
        // address record.
        store.writeSealed(account, sealed);
        // Clear any stale biometric state.
        store.delete(name.concat(""));
        RendererFactory.deleteBiometricKey(name);
        try {
            writeAddressRecord(name, addrs);
        } catch (WalletException e) {
            // addresses are re-derivable on demand; a failed record write must not fail creation.
            store.delete(name.concat(".addr"));
        }
    }

    /**
     * Serializes all seven addresses plus the biometric flag as JSON; readAddressRecord reads the
     * same keys back and rejects the record if any address is empty.
     */
    public final void writeAddressRecord(String name, WalletAddresses addrs) throws WalletException, ErrnoException, InterruptedIOException, JSONException {
        JSONObject o = new JSONObject()
                .put("", addrs.evm)
                .put("tron", addrs.tron)
                .put("", addrs.btc)
                .put("", addrs.btcTest)
                .put("", addrs.sol)
                .put("", addrs.btcPub)
                .put("", addrs.btcTestPub)
                .put("", addrs.bio);
        store.write(name.concat(".addr"), o.toString().getBytes(StandardCharsets.UTF_8));
    }

    // sealed blob → mnemonic bytes. Both layers are [0x01 | nonce12 | ct+tag] (AES-GCM):
    // the outer one under the store key, the inner one under password_key with the
    // name-bound AAD. A wrong password_key shows up as a bad tag.
    public final byte[] unsealMnemonic(String name, byte[] passwordKey) {
        try {
            String account = name.concat("");
            byte[] sealed = store.read(account);
            // Missing blob is reported as notFound before the key length is checked.
            if (sealed == null) {
                throw new WalletException("notFound", null);
            }
            checkPasswordKey(passwordKey);
            // 29 bytes is version byte 1 plus a 12-byte nonce plus the 16-byte tag, so at least
            // one byte of ciphertext is required. Example: a 40-byte inner layer seals to 1 + 12 +
            // 40 + 16 = 69 bytes.
            if (sealed.length <= 29 || sealed[0] != 1) {
                throw KeyStoreHelper.error("store: format");
            }
            byte[] wrapped;
            try {
                SecretKey storeKey = RendererFactory.storeKey(false);
                if (storeKey == null) {
                    throw KeyStoreHelper.error("store: key missing");
                }
                Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
                // The nonce is read in place from bytes 1 to 12 and the tag length is 128 bits;
                // ciphertext plus tag start at offset 13.
                c.init(Cipher.DECRYPT_MODE, storeKey, new GCMParameterSpec(128, sealed, 1, 12));
                wrapped = c.doFinal(sealed, 13, sealed.length - 13);
            } catch (WalletException e) {
                throw e;
            } catch (Exception e) {
                throw KeyStoreHelper.error("store: open");
            }
            byte[] plain;
            try {
                if (wrapped.length <= 29 || wrapped[0] != 1) {
                    throw KeyStoreHelper.error("bad format");
                }
                Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(passwordKey, "AES"), new GCMParameterSpec(128, wrapped, 1, 12));
                c.updateAAD(aadFor(name));
                try {
                    plain = c.doFinal(wrapped, 13, wrapped.length - 13);
                } catch (AEADBadTagException e) {
                    throw new WalletException("wrongPassword", null);
                }
            } catch (WalletException e) {
                throw e;
            } catch (Exception e) {
                throw KeyStoreHelper.error("open");
            } finally {
                // The intermediate inner layer is zeroed whether decryption succeeds or throws;
                // the returned plaintext is the caller's to wipe.
                Arrays.fill(wrapped, (byte) 0);
            }
            return plain;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inner layer is built here as 1 | fresh 12-byte SecureRandom nonce | ciphertext+tag, with the
     * name-bound AAD; the outer layer is added by RendererFactory.sealWithStoreKey.
     */
    public final byte[] sealMnemonic(String name, byte[] mnemonic, byte[] passwordKey) throws WalletException {
        checkPasswordKey(passwordKey);
        byte[] wrapped;
        try {
            byte[] nonce = new byte[12];
            // A new nonce on every seal keeps GCM from reusing a nonce under the same password key
            // when a wallet is recreated.
            new SecureRandom().nextBytes(nonce);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(passwordKey, "AES"), new GCMParameterSpec(128, nonce));
            c.updateAAD(aadFor(name));
            byte[] header = ArraysKt.plus(new byte[]{1}, nonce);
            byte[] ct = c.doFinal(mnemonic);
            wrapped = ArraysKt.plus(header, ct);
        } catch (Exception e) {
            throw KeyStoreHelper.error("seal");
        }
        try {
            return RendererFactory.sealWithStoreKey(wrapped);
        } finally {
            // The inner layer is zeroed after the outer seal, whether or not sealing succeeds.
            Arrays.fill(wrapped, (byte) 0);
        }
    }

    /**
     * Switches biometric unlock on or off after proving the old password key by unsealing with it.
     * The password-sealed blob itself is not rewritten here.
     */
    public final void rekeyWallet(
            String name,
            boolean bio,
            byte[] oldPwKey,
            String bioTitle) throws WalletException, ErrnoException, InterruptedIOException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        try {
            byte[] mnemonic = unsealMnemonic(name, oldPwKey);
            try {
                // Address cache is password-independent: derive once, reuse.
                WalletAddresses record = openWallet(name, new String(mnemonic, StandardCharsets.UTF_8));
                RendererFactory store = this.store;
                // Disable path: removes the biometric entry and key, and rewrites the record only
                // when its flag was set; the finally still wipes the phrase after the return.
                if (!bio) {
                    store.delete(name.concat(""));
                    RendererFactory.deleteBiometricKey(name);
                    if (record.bio) {
                        writeAddressRecord(name, WalletAddresses.withBio(record, false));
                    }
                    return;
                }
                byte[] blob;
                try {
                    // Encrypts the phrase under the per-wallet alias; a null title becomes an
                    // empty string. The exception mapping matches unlockWallet except that an
                    // invalidated key here throws without deleting anything.
                    blob = BiometricCipher.encrypt(this.context, "com.example.vault.bio.v1.".concat(name), mnemonic, bioTitle == null ? "" : bioTitle, 48);
                } catch (BiometricException e) {
                    throw new WalletException("biometricUnavailable", "not available");
                } catch (CancelledException e) {
                    throw new WalletException("cancelled", null);
                } catch (LockoutException e) {
                    throw new WalletException("cancelled", null);
                } catch (KeyInvalidatedException e) {
                    throw new WalletException("biometricChanged", null);
                }
                try {
                    store.write(name.concat(""), blob);
                } catch (WalletException e) {
                    // If the blob cannot be stored, the freshly made biometric key is deleted so
                    // no key is left without a blob.
                    RendererFactory.deleteBiometricKey(name);
                    throw e;
                }
                // The flag is set only after the blob write succeeded.
                writeAddressRecord(name, WalletAddresses.withBio(record, true));
            } finally {
                Arrays.fill(mnemonic, (byte) 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Signs a caller-supplied 32-byte digest. The coin name and digest are checked before any
     * existence check or unlock, so a bad request never triggers a biometric prompt.
     */
    public final String signDigest(
            String name,
            String coin,
            String digestHex,
            boolean testnet,
            RequestValidator gate) throws WalletException, ErrnoException, InterruptedIOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        CoinType coinType = coinTypeOf(coin);
        byte[] digest = RequestValidator.hexToBytes(digestHex);
        // Example: 64 hex characters decode to 32 bytes and pass; 62 characters give 31 bytes and
        // fail, as does undecodable hex, which returns null.
        if (digest == null || digest.length != 32) {
            throw KeyStoreHelper.error("digest must be " + 32 + " bytes hex");
        }
        requireWalletExists(name);
        WalletAddresses record = readAddressRecord(name);
        // Passing the cached record lets unlockWallet skip re-deriving addresses; with no record
        // it derives and writes one.
        Pair<HDWallet, WalletAddresses> op = unlockWallet(name, gate, record);
        HDWallet wallet = op.getFirst();
        WalletAddresses expected = op.getSecond();
        PrivateKey privateKey = derivePrivateKey(wallet, coinType, testnet);
        // The derived key's address must match the wallet's address for this coin
        // before signing.
        if (!addressOf(privateKey, coinType, testnet).equals(addressFor(expected, coinType, testnet))) {
            throw KeyStoreHelper.error("address mismatch");
        }
        byte[] sig;
        if (coinType == CoinType.SOLANA) {
            // Solana = ed25519 → 64 raw bytes.
            sig = privateKey.sign(digest, Curve.ED25519);
            if (sig == null || sig.length != 64) {
                throw KeyStoreHelper.error("sign");
            }
        } else {
            // Other coins = secp256k1 → 65 bytes.
            sig = privateKey.sign(digest, Curve.SECP256K1);
            // 65 bytes is the secp256k1 r, s and recovery id; any other length is treated as a
            // signing failure.
            if (sig == null || sig.length != 65) {
                throw KeyStoreHelper.error("sign");
            }
        }
        return RequestValidator.toHex(sig);
    }

    /**
     * Builds and signs a transaction for the coin family named in the request. The signed output
     * is hex for Ethereum and Bitcoin, the signer's JSON for Tron, and the signer's base64 string
     * for Solana.
     */
    public final String signTransaction(String name, Map req, RequestValidator gate) throws WalletException, ErrnoException, InvalidProtocolBufferException, InterruptedIOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        Object o = req.get("family");
        String family = o instanceof String ? (String) o : null;
        if (family == null) {
            throw KeyStoreHelper.error("request.family");
        }
        CoinType coinType = coinTypeOf(family);
        requireWalletExists(name);
        // Validate the request against the cached record before unlocking, so a bad
        // request fails before any biometric prompt. Skipped when there is no record;
        // the check after unlocking repeats it against the derived addresses.
        WalletAddresses record = readAddressRecord(name);
        if (record != null) {
            // The handler is built here only for its validation; for Bitcoin the plan is checked
            // as well. The result is discarded and rebuilt after unlocking.
            Object p1 = createRequestHandler(coinType, req, record);
            if (p1 instanceof BitcoinSendRequest) {
                ((BitcoinSendRequest) p1).verifyPlan();
            }
        }
        Pair<HDWallet, WalletAddresses> op = unlockWallet(name, gate, record);
        HDWallet wallet = op.getFirst();
        WalletAddresses expected = op.getSecond();
        // Rebuilt against the unlocked record, which is either the cached one or freshly derived,
        // so validation also runs when there was no cache.
        Object p = createRequestHandler(coinType, req, expected);
        // Only a Bitcoin request carries a network choice; all other families derive and compare
        // their mainnet key and address.
        boolean testnet = (p instanceof BitcoinSendRequest) ? ((BitcoinSendRequest) p).testnet : false;
        PrivateKey key = derivePrivateKey(wallet, coinType, testnet);
        if (!addressOf(key, coinType, testnet).equals(addressFor(expected, coinType, testnet))) {
            throw KeyStoreHelper.error("address mismatch");
        }
        if (p instanceof EthereumSendRequest) {
            EthereumSendRequest t = (EthereumSendRequest) p;
            byte[] amount = t.amount;
            String to = t.to;
            byte[] keyBytes = key.data();
            try {
                // Chain id, nonce and gas limit are turned into byte arrays for the protobuf
                // fields; fees and amount already arrive as byte arrays on the request.
                byte[] chainId = RequestValidator.longToBytes(t.chainId);
                byte[] nonce = RequestValidator.longToBytes(t.nonce);
                byte[] gasLimit = RequestValidator.longToBytes(t.gasLimit);
                Ethereum.SigningInput.Builder b = Ethereum.SigningInput.newBuilder()
                        .setChainId(ByteString.copyFrom(chainId, 0, chainId.length))
                        .setNonce(ByteString.copyFrom(nonce, 0, nonce.length))
                        .setTxMode(Ethereum.TransactionMode.Enveloped)
                        .setGasLimit(ByteString.copyFrom(gasLimit, 0, gasLimit.length))
                        .setMaxFeePerGas(ByteString.copyFrom(t.maxFeePerGas, 0, t.maxFeePerGas.length))
                        .setMaxInclusionFeePerGas(ByteString.copyFrom(t.maxPriorityFeePerGas, 0, t.maxPriorityFeePerGas.length))
                        .setPrivateKey(ByteString.copyFrom(keyBytes, 0, keyBytes.length));
                // With a contract the transaction goes to the contract address and the recipient
                // moves into the ERC-20 transfer message; otherwise it is a plain value transfer
                // straight to the recipient.
                if (t.contract != null) {
                    b.setToAddress(t.contract)
                            .setTransaction(Ethereum.Transaction.newBuilder().setErc20Transfer(
                                    Ethereum.Transaction.ERC20Transfer.newBuilder().setTo(to).setAmount(ByteString.copyFrom(amount, 0, amount.length))));
                } else {
                    b.setToAddress(to).setTransaction(
                            Ethereum.Transaction.newBuilder().setTransfer(
                                    Ethereum.Transaction.Transfer.newBuilder().setAmount(ByteString.copyFrom(amount, 0, amount.length))));
                }
                Ethereum.SigningInput input = b.build();
                Ethereum.SigningOutput output =
                        AnySigner.sign(input, CoinType.ETHEREUM, Ethereum.SigningOutput.parser());
                // A signer error or an empty encoding both fail, with the signer's message as the
                // error text.
                if (output.getError() != Common.SigningError.OK || output.getEncoded().isEmpty()) {
                    throw KeyStoreHelper.error("" + output.getErrorMessage());
                }
                return RequestValidator.toHex(output.getEncoded().toByteArray());
            } finally {
                // Wipe the key bytes.
                Arrays.fill(keyBytes, (byte) 0);
            }
        } else if (p instanceof TronSendRequest) {
            TronSendRequest r = (TronSendRequest) p;
            String amount = r.amount;
            String to = r.to;
            String from = r.from;
            Tron.Transaction.Builder tx = Tron.Transaction.newBuilder();
            long timestamp = r.timestamp;
            // Expiration is the timestamp plus 600000, ten minutes when the timestamp is in
            // milliseconds; example: 1,700,000 gives 2,300,000.
            tx.setTimestamp(timestamp)
                    .setExpiration(timestamp + 600000)
                    .setBlockHeader(r.blockHeader)
                    .setFeeLimit(r.feeLimit);
            if (r.contract != null) {
                Tron.TransferTRC20Contract.Builder trc20 = Tron.TransferTRC20Contract.newBuilder()
                        .setContractAddress(r.contract)
                        .setOwnerAddress(from)
                        .setToAddress(to);
                // TRC-20 amounts go through decimalToBytes, so they are not limited to a long,
                // unlike native TRX below.
                byte[] amountBytes = RequestValidator.decimalToBytes(amount);
                tx.setTransferTrc20Contract(trc20.setAmount(ByteString.copyFrom(amountBytes, 0, amountBytes.length)));
            } else {
                // Native TRX transfer: the amount must fit a long.
                Long value = StringsKt.toLongOrNull(amount);
                if (value == null) {
                    throw KeyStoreHelper.error("request.amount too large");
                }
                long longValue = value;
                tx.setTransfer(Tron.TransferContract.newBuilder()
                        .setOwnerAddress(from)
                        .setToAddress(to)
                        .setAmount(longValue));
            }
            byte[] keyBytes = key.data();
            try {
                Tron.SigningInput input = Tron.SigningInput.newBuilder()
                        .setTransaction(tx)
                        .setPrivateKey(ByteString.copyFrom(keyBytes, 0, keyBytes.length))
                        .build();
                Tron.SigningOutput output = AnySigner.sign(input, CoinType.TRON, Tron.SigningOutput.parser());
                if (output.getError() != Common.SigningError.OK || output.getJson().isEmpty()) {
                    throw KeyStoreHelper.error("tron sign: " + output.getErrorMessage());
                }
                return output.getJson();
            } finally {
                Arrays.fill(keyBytes, (byte) 0);
            }
        } else if (p instanceof BitcoinSendRequest) {
            BitcoinSendRequest t = (BitcoinSendRequest) p;
            // The plan is verified again on the rebuilt request, and its fee is kept to compare
            // with what the signer produces.
            BitcoinPlan verified = t.verifyPlan();
            byte[] derivedPubKey = key.getPublicKeySecp256k1(true).data();
            // The request's public key must equal the compressed key derived from the wallet, on
            // top of the address check above.
            if (!Arrays.equals(derivedPubKey, t.publicKey)) {
                throw KeyStoreHelper.error("btc sign: key mismatch");
            }
            byte[] keyBytes = key.data();
            try {
                // The V2 signing input from the request is wrapped inside the legacy Bitcoin
                // SigningInput, and the V2 result is read back out of the output.
                BitcoinV2.SigningInput.Builder inner = t.toSigningInputBuilder()
                        .addPrivateKeys(ByteString.copyFrom(keyBytes, 0, keyBytes.length));
                Bitcoin.SigningInput input =
                        Bitcoin.SigningInput.newBuilder().setSigningV2(inner).build();
                Bitcoin.SigningOutput output = AnySigner.sign(input, CoinType.BITCOIN, Bitcoin.SigningOutput.parser());
                BitcoinV2.SigningOutput v2 = output.getSigningResultV2();
                if (v2.getError() != Common.SigningError.OK || v2.getEncoded().isEmpty()) {
                    throw KeyStoreHelper.error("" + v2.getError() + " " + v2.getErrorMessage());
                }
                // Rejects a signed transaction whose fee differs from the verified plan's fee,
                // even when signing itself succeeded.
                if (v2.getFee() != verified.fee) {
                    throw KeyStoreHelper.error("btc sign: fee mismatch");
                }
                return RequestValidator.toHex(v2.getEncoded().toByteArray());
            } finally {
                Arrays.fill(keyBytes, (byte) 0);
            }
        } else if (p instanceof TransferRequest) {
            TransferRequest t = (TransferRequest) p;
            // A mint makes this a token transfer, but the token branch below also needs both token
            // accounts; otherwise the native transfer branch is taken.
            boolean spl = t.mint != null;
            int decimals = t.decimals;
            String recipient = t.recipient;
            long cuPrice = t.cuPrice;
            long amount = t.amount;
            String toAta = t.toAta;
            String fromAta = t.fromAta;
            String mint = t.mint;
            byte[] keyBytes = key.data();
            try {
                Solana.SigningInput.Builder b =
                        Solana.SigningInput.newBuilder()
                                .setPrivateKey(ByteString.copyFrom(keyBytes, 0, keyBytes.length))
                                .setRecentBlockhash(t.recentBlockhash)
                                .setTxEncoding(Solana.Encoding.Base64)
                                // explicit compute-unit limit, price only when set
                                .setPriorityFeeLimit(Solana.PriorityFeeLimit.newBuilder().setLimit(t.cuLimit));
                // A zero compute-unit price leaves the price field unset, while the limit is
                // always set.
                if (cuPrice != 0L) {
                    b.setPriorityFeePrice(Solana.PriorityFeePrice.newBuilder().setPrice(cuPrice));
                }
                if (spl && fromAta != null && toAta != null) {
                    // createAta chooses the instruction that creates the recipient's token account
                    // before transferring, instead of a plain token transfer.
                    if (t.createAta) {
                        b.setCreateAndTransferTokenTransaction(
                                Solana.CreateAndTransferToken.newBuilder()
                                        .setRecipientMainAddress(recipient)
                                        .setTokenMintAddress(mint)
                                        .setRecipientTokenAddress(toAta)
                                        .setSenderTokenAddress(fromAta)
                                        .setAmount(amount)
                                        .setDecimals(decimals));
                    } else {
                        b.setTokenTransferTransaction(
                                Solana.TokenTransfer.newBuilder()
                                        .setTokenMintAddress(mint)
                                        .setSenderTokenAddress(fromAta)
                                        .setRecipientTokenAddress(toAta)
                                        .setAmount(amount)
                                        .setDecimals(decimals));
                    }
                } else {
                    b.setTransferTransaction(Solana.Transfer.newBuilder().setRecipient(recipient).setValue(amount));
                }
                Solana.SigningOutput output =
                        AnySigner.sign(b.build(), CoinType.SOLANA, Solana.SigningOutput.parser());
                if (output.getError() != Common.SigningError.OK || output.getEncoded().isEmpty()) {
                    throw KeyStoreHelper.error("" + output.getError() + " " + output.getErrorMessage());
                }
                // The encoded transaction is returned as the signer's base64 string, not
                // re-encoded as hex.
                return output.getEncoded();
            } finally {
                Arrays.fill(keyBytes, (byte) 0);
            }
        } else {
            throw KeyStoreHelper.error("family");
        }
    }

    /**
     * Generic-erasure rethrow: the cast to T is unchecked, so checked exceptions pass through
     * without being declared. The RuntimeException return type lets callers write throw
     * sneakyThrow(t), though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Accepts only non-empty strings; a missing key makes JSONObject.get throw JSONException,
     * while a non-string or empty value throws a WalletException carrying the key name.
     */
    public static final String getStringField(JSONObject cache, String key) throws WalletException, JSONException {
        Object v = cache.get(key);
        String s = v instanceof String ? (String) v : null;
        String h = s != null && s.length() > 0 ? s : null;
        if (h == null) {
            throw KeyStoreHelper.error(key);
        }
        return h;
    }

    /**
     * Maps the four request names to coins; any other name, including a different case such as
     * "BTC", is rejected.
     */
    public static CoinType coinTypeOf(String coin) throws WalletException {
        switch (coin) {
            case "btc":
                return CoinType.BITCOIN;
            case "evm":
                return CoinType.ETHEREUM;
            case "tron":
                return CoinType.TRON;
            case "sol":
                return CoinType.SOLANA;
            default:
                throw KeyStoreHelper.error("family");
        }
    }

    /**
     * Any coin other than Ethereum, Tron and Bitcoin falls through to the Solana address; only
     * Bitcoin distinguishes testnet.
     */
    public static String addressFor(WalletAddresses r, CoinType ct, boolean testnet) {
        switch (ct) {
            case ETHEREUM:
                return r.evm;
            case TRON:
                return r.tron;
            case BITCOIN:
                return testnet ? r.btcTest : r.btc;
            default:
                return r.sol;
        }
    }

    /**
     * Computes the address the signing key would control, so the callers can compare it with
     * addressFor.
     */
    public static String addressOf(PrivateKey privateKey, CoinType ct, boolean testnet) {
        // Bitcoin: address from the compressed public key, with the network-specific prefix.
        if (ct == CoinType.BITCOIN) {
            return new AnyAddress(privateKey.getPublicKeySecp256k1(true), CoinType.BITCOIN, testnet ? "" : "").description();
        }
        return ct.deriveAddress(privateKey);
    }

    /**
     * The derivations here must match those used in deriveAddresses, or the address check before
     * signing would always fail.
     */
    public static PrivateKey derivePrivateKey(HDWallet wallet, CoinType coinType, boolean testnet) throws WalletException {
        // Bitcoin and Solana use explicit derivations; other coins the default one.
        PrivateKey privateKey;
        switch (coinType) {
            case BITCOIN:
                privateKey =
                        wallet.getKeyDerivation(
                                CoinType.BITCOIN, testnet ? Derivation.BITCOINTESTNET : Derivation.BITCOINSEGWIT);
                break;
            case SOLANA:
                privateKey = wallet.getKeyDerivation(CoinType.SOLANA, Derivation.SOLANASOLANA);
                break;
            default:
                privateKey = wallet.getKeyForCoin(coinType);
                break;
        }
        if (privateKey == null) {
            // A null key from the library becomes a derive-key error rather than a later
            // NullPointerException.
            throw KeyStoreHelper.error("derive key");
        }
        return privateKey;
    }

    /**
     * Wraps the request in a per-family type bound to the wallet's own address for that coin;
     * Bitcoin receives the whole record so it can use both network addresses and public keys.
     */
    public static Object createRequestHandler(CoinType coinType, Map req, WalletAddresses expected) throws WalletException {
        switch (coinType) {
            case ETHEREUM:
                return new EthereumSendRequest(expected.evm, req);
            case TRON:
                return new TronSendRequest(expected.tron, req);
            case BITCOIN:
                return new BitcoinSendRequest(req, expected, true);
            default:
                return new TransferRequest(expected.sol, req);
        }
    }

    /**
     * Computes every address kept in the record from one HDWallet, using the same derivations as
     * derivePrivateKey, plus hex compressed public keys for both Bitcoin networks.
     */
    public static WalletAddresses deriveAddresses(HDWallet wallet) throws WalletException {
        String evm = wallet.getAddressForCoin(CoinType.ETHEREUM);
        String trc = wallet.getAddressForCoin(CoinType.TRON);
        // Bitcoin main and testnet addresses use pinned derivations.
        String btc = wallet.getAddressDerivation(CoinType.BITCOIN, Derivation.BITCOINSEGWIT);
        String btcTest = wallet.getAddressDerivation(CoinType.BITCOIN, Derivation.BITCOINTESTNET);
        String sol = wallet.getAddressDerivation(CoinType.SOLANA, Derivation.SOLANASOLANA);
        // Keys for the compressed Bitcoin public keys kept in the record.
        PrivateKey btcKey = wallet.getKeyDerivation(CoinType.BITCOIN, Derivation.BITCOINSEGWIT);
        PrivateKey btcTestKey = wallet.getKeyDerivation(CoinType.BITCOIN, Derivation.BITCOINTESTNET);
        // A null or empty value in any field aborts with one error, so a record is written either
        // complete or not at all.
        if (evm == null
                || evm.length() == 0
                || trc == null
                || trc.length() == 0
                || btc == null
                || !StringsKt.startsWith(btc, "", false)
                || btcTest == null
                || !StringsKt.startsWith(btcTest, "", false)
                || sol == null
                || sol.length() == 0
                || btcKey == null
                || btcTestKey == null) {
            throw KeyStoreHelper.error("derive address");
        }
        String btcPub = RequestValidator.toHex(btcKey.getPublicKeySecp256k1(true).data());
        String btcTestPub = RequestValidator.toHex(btcTestKey.getPublicKeySecp256k1(true).data());
        // The biometric flag starts false here; callers set it through WalletAddresses.withBio.
        return new WalletAddresses(evm, trc, btc, btcTest, sol, btcPub, btcTestPub, false);
    }
}
