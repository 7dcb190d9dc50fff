// Stand-in for Trust Wallet Core's PublicKey (wallet.core.jni.PublicKey): the key bytes.
package wallet.core.jni;

public class PublicKey {
    private final byte[] bytes;

    PublicKey(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] data() {
        return bytes.clone();
    }
}
