// Stand-in for Trust Wallet Core's Derivation (wallet.core.jni.Derivation): the named derivations the app uses.
package wallet.core.jni;

public enum Derivation {
    BITCOINSEGWIT("m/84'/0'/0'/0/0", false),
    BITCOINTESTNET("m/84'/1'/0'/0/0", true),
    SOLANASOLANA("m/44'/501'/0'/0'", false);

    final String path;
    final boolean testnet;

    Derivation(String path, boolean testnet) {
        this.path = path;
        this.testnet = testnet;
    }
}
