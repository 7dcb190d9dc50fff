// Stand-in for Trust Wallet Core's Hash (wallet.core.jni.Hash): only signing paths use it, and this stand-in
// does not sign, so it says so.
package wallet.core.jni;

public class Hash {
    public static byte[] sha256RIPEMD(byte[] data) {
        // Always throws here, while the library returns RIPEMD-160 of the SHA-256 digest.
        throw new UnsupportedOperationException("Trust Wallet Core stand-in: Hash is not available");
    }
}
