// Stand-in for Trust Wallet Core's CoinType (wallet.core.jni.CoinType): the four coins the app uses, with their
// default derivation paths and curves.
package wallet.core.jni;

public enum CoinType {
    BITCOIN("m/84'/0'/0'/0/0", Curve.SECP256K1),
    ETHEREUM("m/44'/60'/0'/0/0", Curve.SECP256K1),
    TRON("m/44'/195'/0'/0/0", Curve.SECP256K1),
    SOLANA("m/44'/501'/0'", Curve.ED25519);

    /**
     * These fields are package-private here; Trust Wallet Core exposes them through
     * derivationPath() and curve().
     */
    final String defaultPath;
    final Curve curve;

    CoinType(String defaultPath, Curve curve) {
        this.defaultPath = defaultPath;
        this.curve = curve;
    }

    /** Only signing paths call this, and the stand-in does not sign. */
    public String deriveAddress(PrivateKey privateKey) {
        throw new UnsupportedOperationException("Trust Wallet Core stand-in: CoinType.deriveAddress is not available");
    }
}
