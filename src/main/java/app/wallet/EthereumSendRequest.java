/*
 * Parses and checks an Ethereum send request map into immutable fields: chain id, nonce and gas
 * limit as non-negative longs, the fee caps and amount as byte arrays from decimal strings, and
 * normalized to and contract addresses, with the sender required to equal the given own address.
 */
package app.wallet;

import java.util.Map;

/**
 * The structural checks on one Ethereum send request (EIP-1559 fees, optional token contract);
 * the sender must be the own address.
 */
public final class EthereumSendRequest {
    public final long chainId;
    public final long nonce;
    public final long gasLimit;
    public final byte[] maxFeePerGas;
    public final byte[] maxPriorityFeePerGas;
    public final String to;
    public final byte[] amount;
    public final String contract;

    public EthereumSendRequest(String ownAddress, Map request) throws WalletException {

        // All values are parsed before the range checks, so a malformed fee string fails before a
        // zero chain id is reported.
        this.chainId = RequestValidator.requireNonNegativeLong("chain_id", request.get("chain_id"));
        this.nonce = RequestValidator.requireNonNegativeLong("nonce", request.get("nonce"));
        this.gasLimit = RequestValidator.requireNonNegativeLong("gas_limit", request.get("gas_limit"));

        this.maxFeePerGas = RequestValidator.decimalToBytes(RequestValidator.requireString("max_fee_per_gas", request.get("max_fee_per_gas")));
        this.maxPriorityFeePerGas = RequestValidator.decimalToBytes(RequestValidator.requireString("max_priority_fee_per_gas", request.get("max_priority_fee_per_gas")));

        // Zero is rejected for chain id and gas limit, while zero is allowed for the nonce.
        if (this.chainId <= 0) {
            throw KeyStoreHelper.error("request.chain_id");
        }
        if (this.gasLimit <= 0) {
            throw KeyStoreHelper.error("request.gas_limit");
        }

        String from = RequestValidator.requireString("from", request.get("from"));
        // The sender is compared after requireEthAddress normalizes it, so ownAddress must be in
        // the same form that method returns.
        if (!RequestValidator.requireEthAddress(from, "from").equals(ownAddress)) {
            throw KeyStoreHelper.error("request.from is not this wallet");
        }
        this.to = RequestValidator.requireEthAddress(RequestValidator.requireString("to", request.get("to")), "to");
        this.amount = RequestValidator.decimalToBytes(RequestValidator.requireString("amount", request.get("amount")));

        // A missing, non-string or empty contract value leaves contract null; a non-empty one must
        // be a valid address.
        Object entry = request.get("contract");

        String contractAddress = null;
        String contractValue = entry instanceof String ? (String) entry : null;
        if (contractValue != null) {
            if (contractValue.length() != 0) {
                contractAddress = RequestValidator.requireEthAddress(contractValue, "contract");
            }
        }
        this.contract = contractAddress;
    }
}
