/*
 * Parses a Tron send request from an untyped map in one constructor pass, checking each field with
 * RequestValidator helpers before storing it and throwing on the first one that fails. The sender
 * must also match the wallet's own address, and the nested block_header map is decoded from hex
 * and built into a protobuf Tron.BlockHeader.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import wallet.core.jni.proto.Tron;

/**
 * A Tron send request parsed from the raw request map.
 */
public final class TronSendRequest {
    public final String from;
    public final String to;
    public final String amount;
    public final String contract; // contract address, or null when absent or empty

    public final long feeLimit;

    /** Reference block header built from the request. */
    public final Tron.BlockHeader blockHeader;
    /**
     * Same value as the header's timestamp, kept as a plain field.
     */
    public final long timestamp;

    /**
     * Parses the raw request map.
     *
     * Every field is validated before it reaches protobuf, and `from` must
     * equal this wallet's own address.
     */
    public TronSendRequest(String ownAddress, Map map) throws WalletException {
        Intrinsics.checkNotNullParameter(ownAddress, "own");
        String fromStr = RequestValidator.requireString("from", map.get("from"));
        RequestValidator.requireTronAddress(fromStr, "from");
        this.from = fromStr;
        // Exact String.equals after the format check, so the sender must be written exactly as
        // ownAddress is.
        if (!this.from.equals(ownAddress)) throw KeyStoreHelper.error("request.from is not this wallet");

        String toStr = RequestValidator.requireString("to", map.get("to"));
        RequestValidator.requireTronAddress(toStr, "to");
        this.to = toStr;

        this.amount = RequestValidator.requireString("amount", map.get("amount"));
        // The converted bytes are discarded; the call only makes a malformed amount throw, and
        // amount stays the original string.
        RequestValidator.decimalToBytes(this.amount); // validates the amount

        Object contractObj = map.get("contract");
        // A non-String contract counts as absent, and an empty string is turned into null, so
        // later code tests only for null.
        String contractStr = contractObj instanceof String ? (String) contractObj : null;
        if (contractStr != null && contractStr.length() != 0) {
            RequestValidator.requireTronAddress(contractStr, "contract");
        } else {
            contractStr = null;
        }
        this.contract = contractStr;

        this.feeLimit = RequestValidator.requireNonNegativeLong("fee_limit", map.get("fee_limit"));

        Object headerObj = map.get("block_header");
        Map<String, Object> bh = (headerObj instanceof Map) ? (Map<String, Object>) headerObj : null;
        if (bh == null) {
            throw KeyStoreHelper.error("request.block_header");
        }
        long headerTs = RequestValidator.requireNonNegativeLong("block_header.timestamp", bh.get("timestamp"));
        // requireNonNegativeLong lets 0 through, so this extra check makes the header timestamp
        // strictly positive.
        if (headerTs <= 0) throw KeyStoreHelper.error("request.block_header.timestamp");
        long number = RequestValidator.requireNonNegativeLong("block_header.number", bh.get("number"));
        byte[] txRoot = RequestValidator.hexToBytes(
                RequestValidator.requireString("block_header.tx_trie_root", bh.get("tx_trie_root")));
        byte[] parent = RequestValidator.hexToBytes(
                RequestValidator.requireString("block_header.parent_hash", bh.get("parent_hash")));
        byte[] witness = RequestValidator.hexToBytes(
                RequestValidator.requireString("block_header.witness_address", bh.get("witness_address")));
        // Null means hexToBytes rejected the text; only the parent hash has a length rule, exactly
        // 32 bytes, while the tx root and witness may be any decoded length.
        if (txRoot == null || parent == null || parent.length != 32 || witness == null)
            throw KeyStoreHelper.error("request.block_header hex");
        long version = RequestValidator.requireNonNegativeLong("block_header.version", bh.get("version"));
        // Bounds the value before the int cast, e.g. 2147483648 is rejected instead of wrapping to
        // a negative version.
        if (version > Integer.MAX_VALUE) throw KeyStoreHelper.error("request.block_header.version");

        this.timestamp = headerTs;
        // ByteString.copyFrom copies each array, so the built header does not share them.
        GeneratedMessageLite message = Tron.BlockHeader.newBuilder()
                .setTimestamp(this.timestamp)
                .setTxTrieRoot(ByteString.copyFrom(txRoot, 0, txRoot.length))
                .setParentHash(ByteString.copyFrom(parent, 0, parent.length))
                .setNumber(number)
                .setWitnessAddress(ByteString.copyFrom(witness, 0, witness.length))
                .setVersion((int) version)
                .build();
        Intrinsics.checkNotNullExpressionValue(message, "build(...)");
        this.blockHeader = (Tron.BlockHeader) message;
    }
}
