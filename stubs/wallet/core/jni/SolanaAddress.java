// Stand-in for Trust Wallet Core's SolanaAddress (wallet.core.jni.SolanaAddress): only signing paths use it,
// and this stand-in does not sign, so it says so.
package wallet.core.jni;

public class SolanaAddress {
    public SolanaAddress(String address) {
        // Always throws here, while the library parses the given address string.
        throw AnyAddress.notAvailable();
    }

    public String defaultTokenAddress(String tokenMintAddress) {
        throw AnyAddress.notAvailable();
    }
}
