/*
 * A result object with final fields set straight from the constructor, which checks nothing;
 * inputs keeps the list reference it was given, so its contents are those of that list.
 */
package app.wallet;

import java.util.List;

/**
 * A checked Bitcoin send plan: fee, change and amount in satoshi, the estimated virtual size, and
 * the request's UTXOs that the plan spends.
 */
public final class BitcoinPlan {
    public final long fee;
    public final long change;
    public final long amount;
    public final long vsize;
    public final List<BitcoinUtxo> inputs;

    public BitcoinPlan(long fee, long change, long amount, long vsize, List<BitcoinUtxo> inputs) {
        this.fee = fee;
        this.change = change;
        this.amount = amount;
        this.vsize = vsize;
        this.inputs = inputs;
    }
}
