/*
 * Validates a Bitcoin send request map into immutable fields, then drives the signer's planner
 * over them. The constructor checks the network, that the sender is this wallet's P2WPKH address
 * whose key hash matches the stored public key, the recipient's network, the amount, the fee rate,
 * the UTXO list and the dust value, and throws a WalletException at the first failure.
 * toSigningInputBuilder turns those fields into a V2 signing input, plan runs it and cross-checks
 * the result against the request's UTXOs, and verifyPlan also requires the result to equal the
 * fee, change and amount echoed in the request, so those three must be present.
 */
package app.wallet;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import wallet.core.java.AnySigner;
import wallet.core.jni.BitcoinAddress;
import wallet.core.jni.CoinType;
import wallet.core.jni.Hash;
import wallet.core.jni.proto.Bitcoin;
import wallet.core.jni.proto.BitcoinV2;
import wallet.core.jni.proto.Common;
import wallet.core.jni.proto.Utxo;

/**
 * The structural, network-binding and amount checks on one Bitcoin send request (native SegWit
 * P2WPKH only). `plan` asks the signer to plan the transaction and checks the result against
 * the request.
 */
public final class BitcoinSendRequest {
    public final String toAddress;
    public final String fromAddress;
    public final byte[] publicKey;
    /**
     * In satoshis; checked to be positive only when sendMax is false, and with sendMax it is used
     * neither for outputs nor for the plan check.
     */
    public final long amount;
    public final boolean sendMax;
    /**
     * Satoshis per virtual byte, accepted only in the range 1 to 5000 inclusive.
     */
    public final long feeRate;
    public final long dustThreshold;
    public final boolean testnet;
    /**
     * BitcoinUtxo entries in request order, each holding the outpoint hash already reversed from
     * the txid's byte order.
     */
    public final ArrayList utxos;

    /**
     * The expected fee, change and amount are null when the request omits them; verifyPlan fails
     * on any null one.
     */
    public final Long expectedFee;

    public final Long expectedChange;

    public final Long expectedAmount;

    /**
     * The success path runs down nested checks and ends at the early return; if the sender's key
     * hash differs or the stored key is missing or not 33 bytes it falls through to "pubkey
     * mismatch", and if the sender is not a decodable version-0, 20-byte program it reaches
     * "request.from invalid".
     */
    public BitcoinSendRequest(Map request, WalletAddresses expectedAddresses, boolean requireExpectedPlan) throws WalletException {
        this.testnet = RequestValidator.requireBoolean("testnet", request.get("testnet"));
        if (!RequestValidator.requireString("network", request.get("network")).equals("bitcoin")) {
            throw KeyStoreHelper.error("request.network");
        }
        this.fromAddress = RequestValidator.requireString("from", request.get("from"));
        // The prefix check is case-sensitive, so an uppercase bech32 sender is rejected here even
        // though bech32 allows it.
        if (!this.fromAddress.startsWith(this.testnet ? "tb1" : "bc1")) {
            throw KeyStoreHelper.error("request.testnet mismatch");
        }
        // The sender must equal this wallet's address for the selected network exactly, not just
        // belong to the same network.
        String ownAddress = this.testnet ? expectedAddresses.btcTest : expectedAddresses.btc;
        if (!this.fromAddress.equals(ownAddress)) {
            throw KeyStoreHelper.error("request.from is not this wallet");
        }
        String hrp = this.testnet ? "tb" : "bc";
        Pair decodedFrom = RequestValidator.decodeBech32(this.fromAddress, hrp);
        // Only witness version 0 with a 20-byte program (P2WPKH) is accepted as the sender
        if (decodedFrom != null && ((Number) decodedFrom.getFirst()).intValue() == 0) {
            byte[] program = (byte[]) decodedFrom.getSecond();
            if (program.length == 20) {
                byte[] pubkey = RequestValidator.hexToBytes(this.testnet ? expectedAddresses.btcTestPub : expectedAddresses.btcPub);
                if (pubkey != null && pubkey.length == 33) {
                    // HASH160 (SHA-256 then RIPEMD-160) of the stored compressed key must equal
                    // the 20-byte witness program, proving the key in publicKey really controls
                    // fromAddress.
                    if (Arrays.equals(Hash.sha256RIPEMD(pubkey), program)) {
                        this.publicKey = pubkey;
                        String to = RequestValidator.requireString("to", request.get("to"));
                        String toAddress = to;
                        // A recipient starting with the network's hrp plus "1" in any case is
                        // treated as bech32 and stored lowercased; anything else must parse as a
                        // Base58 address.
                        if (to.toLowerCase(Locale.ROOT).startsWith(hrp + "1")) {
                            if (RequestValidator.decodeBech32(to, hrp) == null) {
                                throw KeyStoreHelper.error("request.to invalid");
                            }
                            toAddress = to.toLowerCase(Locale.ROOT);
                        } else {
                            BitcoinAddress addr;
                            try {
                                addr = new BitcoinAddress(to);
                            } catch (Exception e) {
                                throw KeyStoreHelper.error("request.to invalid");
                            }
                            // P2PKH and P2SH version bytes of the selected network
                            List<Integer> expectedPrefixes = this.testnet ? Arrays.asList(111, 196) : Arrays.asList(0, 5);
                            // The prefix is masked with 0xff so a signed byte compares as 0 to 255
                            // against the version list.
                            if (!expectedPrefixes.contains(addr.prefix() & 0xff)) {
                                throw KeyStoreHelper.error("request.to network");
                            }
                        }
                        this.toAddress = toAddress;
                        this.amount = RequestValidator.requireLongString("amount", request.get("amount"));
                        this.sendMax = RequestValidator.requireBoolean("send_max", request.get("send_max"));
                        if (!this.sendMax && this.amount <= 0L) {
                            throw KeyStoreHelper.error("request.amount");
                        }
                        // The cap is 21 million coins in satoshis (21,000,000 × 100,000,000); it
                        // also applies when sendMax is set.
                        if (this.amount > 2100000000000000L) {
                            throw KeyStoreHelper.error("request.amount");
                        }
                        this.feeRate = RequestValidator.requireNonNegativeLong("fee_rate", request.get("fee_rate"));
                        if (1 > this.feeRate || this.feeRate >= 5001) {
                            throw KeyStoreHelper.error("request.fee_rate");
                        }
                        Object utxosValue = request.get("utxos");
                        List utxoList = utxosValue instanceof List ? (List) utxosValue : null;
                        // The list must hold 1 to 100 entries; a missing or non-list value is
                        // rejected the same way as an empty one.
                        if (utxoList == null || utxoList.isEmpty() || utxoList.size() > 100) {
                            throw KeyStoreHelper.error("request.utxos");
                        }
                        Set seen = new HashSet();
                        ArrayList parsedUtxos = new ArrayList(utxoList.size());
                        long total = 0;
                        for (Object item : utxoList) {
                            Map utxo = item instanceof Map ? (Map) item : null;
                            if (utxo == null) {
                                throw KeyStoreHelper.error("request.utxos.txid");
                            }
                            Object txidValue = utxo.get("txid");
                            String txid = txidValue instanceof String ? (String) txidValue : null;
                            byte[] hash;
                            // The txid must be 64 characters that decode to exactly 32 bytes;
                            // other lengths are never decoded.
                            if (txid != null && txid.length() == 64) {
                                hash = RequestValidator.hexToBytes(txid);
                            } else {
                                hash = null;
                            }
                            if (txid == null || hash == null || hash.length != 32) {
                                throw KeyStoreHelper.error("request.utxos.txid");
                            }
                            long vout = RequestValidator.requireNonNegativeLong("utxos.vout", utxo.get("vout"));
                            // The output index must fit in an unsigned 32-bit value, because it is
                            // later cast to int for the protobuf outpoint.
                            if (vout > 4294967295L) {
                                throw KeyStoreHelper.error("request.utxos.vout");
                            }
                            long value = RequestValidator.requireLongString("utxos.value", utxo.get("value"));
                            if (value <= 0) {
                                throw KeyStoreHelper.error("request.utxos.value");
                            }
                            // Comparing against the remaining room instead of adding first keeps
                            // total within the cap with no overflow; for example, with total at
                            // cap minus 1000, a value of 2000 is rejected.
                            if (value > 2100000000000000L - total) {
                                throw KeyStoreHelper.error("request.utxos.value");
                            }
                            total += value;
                            String txidLower = txid.toLowerCase(Locale.ROOT);
                            // The key uses the lowercased txid, so the same outpoint written in
                            // upper and lower case counts as a duplicate.
                            String key = txidLower + ":" + vout;
                            if (!seen.add(key)) {
                                throw KeyStoreHelper.error("request.utxos duplicate");
                            }
                            // The outpoint hash is the txid's bytes in reverse order
                            if (hash.length != 0) {
                                byte[] reversed = new byte[hash.length];
                                for (int index = 0; index < hash.length; index++) {
                                    reversed[hash.length - 1 - index] = hash[index];
                                }
                                hash = reversed;
                            }
                            parsedUtxos.add(new BitcoinUtxo(txid, hash, vout, value));
                        }
                        this.utxos = parsedUtxos;
                        this.dustThreshold = RequestValidator.requireNonNegativeLong("dust", request.get("dust"));
                        // The dust value must be exactly 546; it is later handed to the signer as
                        // a fixed threshold and used to reject small change.
                        if (this.dustThreshold != 546) {
                            throw KeyStoreHelper.error("request.dust");
                        }
                        this.expectedFee = request.get("expected_fee") == null ? null : Long.valueOf(RequestValidator.requireLongString("expected_fee", request.get("expected_fee")));
                        this.expectedChange = request.get("expected_change") == null ? null : Long.valueOf(RequestValidator.requireLongString("expected_change", request.get("expected_change")));
                        this.expectedAmount = request.get("expected_amount") == null ? null : Long.valueOf(RequestValidator.requireLongString("expected_amount", request.get("expected_amount")));
                        // With requireExpectedPlan the three expected values become mandatory here
                        // rather than only when verifyPlan runs.
                        if (requireExpectedPlan) {
                            if (this.expectedFee == null) {
                                throw KeyStoreHelper.error("request.expected_fee");
                            }
                            if (this.expectedChange == null) {
                                throw KeyStoreHelper.error("request.expected_change");
                            }
                            if (this.expectedAmount == null) {
                                throw KeyStoreHelper.error("request.expected_amount");
                            }
                        }
                        return;
                    }
                    throw KeyStoreHelper.error("request.from pubkey mismatch");
                }
                throw KeyStoreHelper.error("request.from pubkey mismatch");
            }
        }
        throw KeyStoreHelper.error("request.from invalid");
    }

    /**
     * Plans the transaction and requires the planned fee, change and amount to equal the values
     * echoed in the request. Returns the plan.
     */
    public final BitcoinPlan verifyPlan() throws WalletException, InvalidProtocolBufferException {

        Long expectedFee = this.expectedFee;
        if (expectedFee == null) {
            throw KeyStoreHelper.error("request.expected_fee");
        }

        long fee = expectedFee.longValue();
        Long expectedChange = this.expectedChange;
        if (expectedChange == null) {
            throw KeyStoreHelper.error("request.expected_change");
        }

        long change = expectedChange.longValue();
        Long expectedAmount = this.expectedAmount;
        if (expectedAmount == null) {
            throw KeyStoreHelper.error("request.expected_amount");
        }

        long amount = expectedAmount.longValue();
        // plan can throw on its own checks before the comparison with the expected values is
        // reached.
        BitcoinPlan plan = plan();
        // All three values must match exactly; any difference in fee, change or amount rejects the
        // plan.
        if (plan.fee != fee || plan.change != change || plan.amount != amount) {
            throw KeyStoreHelper.error("plan mismatch");
        }
        return plan;
    }

    /**
     * Plans the transaction with the signer and checks the amounts, the dust threshold and that
     * every planned input is one of the request's UTXOs.
     */
    public final BitcoinPlan plan() throws WalletException, InvalidProtocolBufferException {

        // The V2 input is wrapped in the legacy Bitcoin.SigningInput, and only the V2 planning
        // result inside the returned plan is read.
        BitcoinV2.TransactionPlan v2 = ((Bitcoin.TransactionPlan) AnySigner.plan(Bitcoin.SigningInput.newBuilder().setSigningV2(toSigningInputBuilder()).build(), CoinType.BITCOIN, Bitcoin.TransactionPlan.parser())).getPlanningResultV2();
        if (v2.getError() != Common.SigningError.OK) {
            // Not having enough funds gets its own plain message so callers can tell it apart from
            // other planner errors.
            if (v2.getError() == Common.SigningError.Error_not_enough_utxos) {
                throw KeyStoreHelper.error("Error_not_enough_utxos");
            }
            throw KeyStoreHelper.error("plan: " + v2.getError() + " " + v2.getErrorMessage());
        }
        long change = v2.getChange();
        // The planner's send amount includes change and its available amount includes the fee; for
        // example available 100000, send 90000 and change 30000 give amount 60000 and fee 10000.
        long amount = v2.getSendAmount() - change;
        long fee = v2.getAvailableAmount() - v2.getSendAmount();
        if (change < 0 || amount <= 0 || fee <= 0) {
            throw KeyStoreHelper.error("plan: bad amounts");
        }
        if (!this.sendMax && amount != this.amount) {
            throw KeyStoreHelper.error("plan: send amount");
        }

        // Zero change means no change output; change from 1 up to dustThreshold minus 1 (545) is
        // rejected.
        if (1 <= change && change < this.dustThreshold) {
            throw KeyStoreHelper.error("plan: dust change");
        }
        List<BitcoinV2.Input> inputs = v2.getInputsList();
        ArrayList consumedInputs = new ArrayList(inputs.size());

        // Each planned input must be one of the request's UTXOs
        for (BitcoinV2.Input input : inputs) {
            byte[] hash = input.getOutPoint().getHash().toByteArray();
            BitcoinUtxo match = null;
            for (Object candidate : this.utxos) {
                BitcoinUtxo utxo = (BitcoinUtxo) candidate;
                // An input matches only if hash, output index and value all equal one request
                // UTXO, so a planned input whose value differs from the request is unknown.
                if (Arrays.equals(utxo.hashBytes, hash) && (int) utxo.index == input.getOutPoint().getVout() && utxo.amount == input.getValue()) {
                    match = utxo;
                    break;
                }
            }
            if (match == null) {
                throw KeyStoreHelper.error("plan: unknown input");
            }
            consumedInputs.add(match);
        }
        long inputSum = 0;
        for (Object consumed : consumedInputs) {
            inputSum += ((BitcoinUtxo) consumed).amount;
        }

        // The inputs summed from the request's own values must equal both the planner's available
        // amount and amount plus fee plus change; in the example above, 60000 + 10000 + 30000 =
        // 100000.
        if (!consumedInputs.isEmpty() && inputSum == v2.getAvailableAmount() && inputSum == amount + fee + change) {
            return new BitcoinPlan(fee, change, amount, v2.getVsizeEstimate(), consumedInputs);
        }

        throw KeyStoreHelper.error("plan: inputs sum");
    }

    /**
     * The V2 signing input: one P2WPKH input per request UTXO, the payment output (or a
     * max-amount output using all inputs for send-max) with change back to the sender, the fee
     * rate (sat/vB), the dust threshold and the sender's public key.
     */
    public final BitcoinV2.SigningInput.Builder toSigningInputBuilder() {

        BitcoinV2.SigningInput.Builder builder = BitcoinV2.SigningInput.newBuilder();
        BitcoinV2.TransactionBuilder.Builder sequence = BitcoinV2.TransactionBuilder.newBuilder().setVersion(BitcoinV2.TransactionVersion.V2).setLockTime(0).setFeePerVb(this.feeRate).setFixedDustThreshold(this.dustThreshold);

        // Every request UTXO is offered as an input; the input selector set below decides which
        // ones the plan consumes.
        for (Object item : this.utxos) {
            BitcoinUtxo utxo = (BitcoinUtxo) item;
            BitcoinV2.Input.Builder builder1 = BitcoinV2.Input.newBuilder();
            // The hash is copied from the already reversed bytes, so it is in outpoint order.
            Utxo.OutPoint.Builder hash = Utxo.OutPoint.newBuilder().setHash(ByteString.copyFrom(utxo.hashBytes, 0, utxo.hashBytes.length));
            hash.setVout((int) utxo.index);
            BitcoinV2.Input.Builder value = builder1.setOutPoint(hash).setValue(utxo.amount);
            value.setSighashType(1);
            BitcoinV2.Input.Sequence.Builder protoBuilder = BitcoinV2.Input.Sequence.newBuilder();
            // As an unsigned 32-bit value, -3 is stored as 0xFFFFFFFD.
            protoBuilder.setSequence(-3);
            BitcoinV2.Input.Builder segwit = value.setSequence(protoBuilder);
            segwit.setScriptBuilder(BitcoinV2.Input.InputBuilder.newBuilder().setP2Wpkh(BitcoinV2.PublicKeyOrHash.newBuilder().setPubkey(ByteString.copyFrom(this.publicKey, 0, this.publicKey.length))));
            sequence.addInputs(segwit);
        }

        if (this.sendMax) {
            // Send-max has no separate change output; the max-amount output receives what is left
            // after the fee, and UseAll makes every UTXO an input.
            sequence.setMaxAmountOutput(BitcoinV2.Output.newBuilder().setToAddress(this.toAddress));
            sequence.setInputSelector(BitcoinV2.InputSelector.UseAll);
        } else {
            // A normal send pays the fixed amount, returns change to the sender's own address and
            // picks inputs in descending order.
            sequence.addOutputs(BitcoinV2.Output.newBuilder().setValue(this.amount).setToAddress(this.toAddress));
            sequence.setChangeOutput(BitcoinV2.Output.newBuilder().setToAddress(this.fromAddress));
            sequence.setInputSelector(BitcoinV2.InputSelector.SelectDescending);
        }
        BitcoinV2.ChainInfo.Builder hrp = BitcoinV2.ChainInfo.newBuilder();
        // The chain info repeats the network's version bytes and hrp so the signer decodes
        // toAddress for the same network the constructor checked.
        BitcoinV2.SigningInput.Builder addPublicKeys = builder.setChainInfo(hrp.setP2PkhPrefix(this.testnet ? 111 : 0).setP2ShPrefix(this.testnet ? 196 : 5).setHrp(this.testnet ? "tb" : "bc")).setBuilder(sequence).addPublicKeys(ByteString.copyFrom(this.publicKey, 0, this.publicKey.length));
        return addPublicKeys;
    }
}
