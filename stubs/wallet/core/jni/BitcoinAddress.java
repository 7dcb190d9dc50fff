// Stand-in for Trust Wallet Core's BitcoinAddress (wallet.core.jni.BitcoinAddress): only signing paths use it,
// and this stand-in does not sign, so it says so.
package wallet.core.jni;

public class BitcoinAddress {
    public BitcoinAddress(String address) {
        throw AnyAddress.notAvailable();
    }

    public byte prefix() {
        throw AnyAddress.notAvailable();
    }
}
