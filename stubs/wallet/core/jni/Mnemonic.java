// Stand-in for Trust Wallet Core's Mnemonic (wallet.core.jni.Mnemonic): BIP-39 English checks through bitcoinj.
package wallet.core.jni;

import java.util.Arrays;

import org.bitcoinj.crypto.MnemonicCode;
import org.bitcoinj.crypto.MnemonicException;

public class Mnemonic {
    public static boolean isValid(String mnemonic) {
        try {
            MnemonicCode.INSTANCE.check(Arrays.asList(mnemonic.split(" ", -1)));
            return true;
        } catch (MnemonicException e) {
            return false;
        }
    }
}
