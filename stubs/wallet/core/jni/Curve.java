// Stand-in for Trust Wallet Core's Curve (wallet.core.jni.Curve).
package wallet.core.jni;

public enum Curve {
    /**
     * Only two curves are defined; Trust Wallet Core's Curve defines more.
     */
    SECP256K1,
    ED25519
}
