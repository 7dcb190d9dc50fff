// Stand-in for Trust Wallet Core's AnyAddress (wallet.core.jni.AnyAddress): only signing paths use it, and
// this stand-in does not sign, so it says so.
package wallet.core.jni;

public class AnyAddress {
    public AnyAddress(String address, CoinType coin) {
        throw notAvailable();
    }

    public AnyAddress(PublicKey publicKey, CoinType coin, String hrp) {
        throw notAvailable();
    }

    public static boolean isValid(String address, CoinType coin) {
        // This throws rather than answering, whereas Trust Wallet Core returns false for an
        // invalid address.
        throw notAvailable();
    }

    public String description() {
        throw notAvailable();
    }

    static UnsupportedOperationException notAvailable() {
        return new UnsupportedOperationException("Trust Wallet Core stand-in: address parsing is not available");
    }
}
