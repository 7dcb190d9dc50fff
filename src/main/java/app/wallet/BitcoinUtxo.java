/*
 * A plain value with final fields and no checks; hashBytes keeps the array passed in, so whoever
 * built it must already have reversed the txid bytes.
 */
package app.wallet;

/**
 * One UTXO of a Bitcoin send request: its txid as given, the outpoint hash (the txid's bytes
 * reversed), the output index and its value in satoshi.
 */
public final class BitcoinUtxo {
    public final String txid;
    public final byte[] hashBytes;
    public final long index;
    public final long amount;

    public BitcoinUtxo(String txid, byte[] hashBytes, long index, long amount) {
        this.txid = txid;
        this.hashBytes = hashBytes;
        this.index = index;
        this.amount = amount;
    }
}
