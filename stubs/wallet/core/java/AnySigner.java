// Stand-in for Trust Wallet Core's AnySigner (wallet.core.java.AnySigner): signing and planning need the native
// library, which this stand-in does not have, so it says so.
package wallet.core.java;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import wallet.core.jni.CoinType;

public class AnySigner {
    public static <T extends MessageLite> T sign(MessageLite input, CoinType coin, Parser<T> parser) throws InvalidProtocolBufferException {
        // This throws for every input and coin; the native signer returns the parsed output
        // instead.
        throw new UnsupportedOperationException("Trust Wallet Core stand-in: signing is not available");
    }

    public static <T extends MessageLite> T plan(MessageLite input, CoinType coin, Parser<T> parser) throws InvalidProtocolBufferException {
        throw new UnsupportedOperationException("Trust Wallet Core stand-in: planning is not available");
    }
}
