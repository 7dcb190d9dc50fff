// Stand-in for Media3's CryptoConfig.
package crypto;

public interface CryptoConfig {
}
