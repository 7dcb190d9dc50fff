// Stand-in for Trust Wallet Core's HDWallet (wallet.core.jni.HDWallet): BIP-39 phrases and seeds, BIP-32/44/84
// secp256k1 keys (bitcoinj) and SLIP-0010 Ed25519 keys (BouncyCastle), and the coins' addresses: EIP-55
// Ethereum, Tron base58check, P2WPKH bech32 and Solana base58.
package wallet.core.jni;

import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;
import java.security.SecureRandom;
import java.util.Arrays;

import org.bitcoinj.base.Base58;
import org.bitcoinj.base.BitcoinNetwork;
import org.bitcoinj.base.SegwitAddress;
import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.ECKey;
import org.bitcoinj.crypto.HDKeyDerivation;
import org.bitcoinj.crypto.MnemonicCode;
import org.bouncycastle.crypto.digests.KeccakDigest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * This class has only the members the app calls; Trust Wallet Core's HDWallet also offers seed(),
 * entropy(), getKey with a custom path, and extended keys.
 */
public class HDWallet {
    private final String mnemonic;
    private final byte[] seed;

    /** A new wallet from strength bits of fresh entropy. */
    public HDWallet(int strength, String passphrase) {
        this(newMnemonic(strength), passphrase);
    }

    public HDWallet(String mnemonic, String passphrase) {
        if (!Mnemonic.isValid(mnemonic)) {
            throw new InvalidParameterException("Invalid mnemonic");
        }
        this.mnemonic = mnemonic;
        this.seed = MnemonicCode.toSeed(Arrays.asList(mnemonic.split(" ")), passphrase);
    }

    private static String newMnemonic(int strength) {
        if (strength % 32 != 0 || strength < 128 || strength > 256) {
            throw new InvalidParameterException("Invalid strength");
        }
        byte[] entropy = new byte[strength / 8];
        new SecureRandom().nextBytes(entropy);
        return String.join(" ", MnemonicCode.INSTANCE.toMnemonic(entropy));
    }

    public String mnemonic() {
        return mnemonic;
    }

    public PrivateKey getKeyForCoin(CoinType coin) {
        return key(coin.curve, coin.defaultPath);
    }

    public PrivateKey getKeyDerivation(CoinType coin, Derivation derivation) {
        return key(coin.curve, derivation.path);
    }

    public String getAddressForCoin(CoinType coin) {
        return address(coin, getKeyForCoin(coin), false);
    }

    public String getAddressDerivation(CoinType coin, Derivation derivation) {
        return address(coin, getKeyDerivation(coin, derivation), derivation.testnet);
    }

    private PrivateKey key(Curve curve, String path) {
        String[] steps = path.split("/");
        if (curve == Curve.ED25519) {
            // SLIP-0010: hardened steps only.
            byte[] node = hmacSha512("ed25519 seed".getBytes(StandardCharsets.US_ASCII), seed);
            for (int i = 1; i < steps.length; i++) {
                int index = Integer.parseInt(steps[i].replace("'", "")) | ChildNumber.HARDENED_BIT;
                byte[] data = new byte[37];
                System.arraycopy(node, 0, data, 1, 32);
                data[33] = (byte) (index >>> 24);
                data[34] = (byte) (index >>> 16);
                data[35] = (byte) (index >>> 8);
                data[36] = (byte) index;
                node = hmacSha512(Arrays.copyOfRange(node, 32, 64), data);
            }
            return new PrivateKey(Arrays.copyOf(node, 32));
        }
        DeterministicKey node = HDKeyDerivation.createMasterPrivateKey(seed);
        for (int i = 1; i < steps.length; i++) {
            boolean hardened = steps[i].endsWith("'");
            node = HDKeyDerivation.deriveChildKey(node, new ChildNumber(Integer.parseInt(steps[i].replace("'", "")), hardened));
        }
        return new PrivateKey(node.getPrivKeyBytes());
    }

    private static String address(CoinType coin, PrivateKey key, boolean testnet) {
        switch (coin) {
            case BITCOIN:
                byte[] hash = ECKey.fromPrivate(key.data(), true).getPubKeyHash();
                return SegwitAddress.fromHash(testnet ? BitcoinNetwork.TESTNET : BitcoinNetwork.MAINNET, hash).toBech32();
            case SOLANA:
                return Base58.encode(key.getPublicKeyEd25519().data());
            default:
                byte[] uncompressed = key.getPublicKeySecp256k1(false).data();
                byte[] digest = keccak256(Arrays.copyOfRange(uncompressed, 1, uncompressed.length));
                byte[] account = Arrays.copyOfRange(digest, 12, 32);
                return coin == CoinType.TRON ? Base58.encodeChecked(0x41, account) : checksummed(account);
        }
    }

    /** EIP-55: a hex digit is upper case where the Keccak-256 of the lower-case address has a nibble of 8 or more. */
    private static String checksummed(byte[] account) {
        StringBuilder lower = new StringBuilder();
        for (byte b : account) {
            lower.append(String.format("%02x", b & 0xff));
        }
        byte[] hash = keccak256(lower.toString().getBytes(StandardCharsets.US_ASCII));
        StringBuilder out = new StringBuilder("0x");
        for (int i = 0; i < lower.length(); i++) {
            int nibble = (hash[i / 2] >> (i % 2 == 0 ? 4 : 0)) & 0xf;
            char c = lower.charAt(i);
            out.append(nibble >= 8 ? Character.toUpperCase(c) : c);
        }
        return out.toString();
    }

    private static byte[] keccak256(byte[] data) {
        KeccakDigest digest = new KeccakDigest(256);
        digest.update(data, 0, data.length);
        byte[] out = new byte[32];
        digest.doFinal(out, 0);
        return out;
    }

    private static byte[] hmacSha512(byte[] key, byte[] data) {
        HMac mac = new HMac(new SHA512Digest());
        mac.init(new KeyParameter(key));
        mac.update(data, 0, data.length);
        byte[] out = new byte[64];
        mac.doFinal(out, 0);
        return out;
    }
}
