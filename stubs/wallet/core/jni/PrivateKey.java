// Stand-in for Trust Wallet Core's PrivateKey (wallet.core.jni.PrivateKey): public keys through bitcoinj and
// BouncyCastle; it does not sign.
package wallet.core.jni;

import org.bitcoinj.crypto.ECKey;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;

public class PrivateKey {
    private final byte[] bytes;

    PrivateKey(byte[] data) {
        this.bytes = data.clone();
    }

    public byte[] data() {
        return bytes.clone();
    }

    public PublicKey getPublicKeySecp256k1(boolean compressed) {
        return new PublicKey(ECKey.fromPrivate(bytes, compressed).getPubKey());
    }

    PublicKey getPublicKeyEd25519() {
        return new PublicKey(new Ed25519PrivateKeyParameters(bytes, 0).generatePublicKey().getEncoded());
    }

    /** Only signing paths call this, and the stand-in does not sign. */
    public byte[] sign(byte[] digest, Curve curve) {
        // Always throws here, while the library returns a signature of the digest on the given
        // curve.
        throw new UnsupportedOperationException("Trust Wallet Core stand-in: PrivateKey.sign is not available");
    }
}
