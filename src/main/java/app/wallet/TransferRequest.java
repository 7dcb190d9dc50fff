/*
 * Builds a transfer request from a map, rejecting each invalid field with a KeyStoreHelper.error.
 * The constructor checks that from equals the wallet's own address. It then validates recipient,
 * amount, decimals, blockhash and compute-unit limit and price, and branches on mint. With a mint
 * it derives both associated token accounts and requires any supplied ones to match. Without a
 * mint, create_ata must be false and no account fields may appear.
 */
package app.wallet;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import wallet.core.jni.SolanaAddress;

public final class TransferRequest {
    public final String recipient;
    public final long amount;
    public final String mint;
    public final int decimals;
    public final String recentBlockhash;
    public final int cuLimit;
    public final long cuPrice;
    public final boolean createAta;
    public final String fromAta;
    public final String toAta;

    public TransferRequest(String addressOwner, Map body) throws WalletException {
        Intrinsics.checkNotNullParameter(addressOwner, "own");
        String from = RequestValidator.requireString("from", body.get("from"));
        // Exact string comparison: the request must name this wallet as the sender.
        if (!from.equals(addressOwner)) throw KeyStoreHelper.error("request.from is not this wallet");
        String to = RequestValidator.requireString("to", body.get("to"));
        RequestValidator.requireSolanaAddress(to, "to");
        this.recipient = to;
        this.amount = RequestValidator.requireU64("amount", body.get("amount"));
        if (this.amount == 0) throw KeyStoreHelper.error("request.amount");
        long decimalsLong = RequestValidator.requireNonNegativeLong("decimals", body.get("decimals"));
        // Decimals must fit in one byte (0 to 255), so the int cast is lossless.
        if (decimalsLong > 0xFF) throw KeyStoreHelper.error("request.decimals");
        this.decimals = (int) decimalsLong;
        String blockhash = RequestValidator.requireString("recent_blockhash", body.get("recent_blockhash"));
        RequestValidator.requireSolanaAddress(blockhash, "recent_blockhash");
        this.recentBlockhash = blockhash;
        long cu = RequestValidator.requireNonNegativeLong("cu_limit", body.get("cu_limit"));
        // Accepts 1 to 1,400,000 inclusive; for example, 1,400,000 passes and 1,400,001 fails.
        if (cu < 1 || cu >= 1_400_001) throw KeyStoreHelper.error("request.cu_limit");
        this.cuLimit = (int) cu;
        this.cuPrice = RequestValidator.requireU64("cu_price", body.get("cu_price"));
        this.createAta = RequestValidator.requireBoolean("create_ata", body.get("create_ata"));
        String mint = optionalString("mint", body);
        if (mint != null) {
            RequestValidator.requireSolanaAddress(mint, "mint");
            this.mint = mint;
            String derivedFrom = deriveAta(from, mint);
            String derivedTo = deriveAta(this.recipient, mint);
            String fromAta = optionalString("from_ata", body);
            // Supplied accounts are only cross-checked; the derived values are what gets stored,
            // so a matching supplied value changes nothing.
            if (fromAta != null && !fromAta.equals(derivedFrom)) throw KeyStoreHelper.error("request.from_ata mismatch");
            String toAta = optionalString("to_ata", body);
            if (toAta != null && !toAta.equals(derivedTo)) throw KeyStoreHelper.error("request.to_ata mismatch");
            this.fromAta = derivedFrom;
            this.toAta = derivedTo;
            return;
        }
        this.mint = null;
        // A native transfer has no token account to create, so create_ata=true is an error here.
        if (this.createAta) throw KeyStoreHelper.error("request.create_ata");
        if (optionalString("from_ata", body) != null || optionalString("to_ata", body) != null) throw KeyStoreHelper.error("request.ata without mint");
        this.fromAta = null;
        this.toAta = null;
    }

    public static final String optionalString(String key, Map body) throws WalletException {
        Object value = body.get(key);
        if (value == null) return null;
        // A present value must be a string; an absent or null entry counts as omitted.
        return RequestValidator.requireString(key, body.get(key));
    }

    public static String deriveAta(String ownerAddr, String mint) throws WalletException {
        String derived;
        try {
            SolanaAddress owner = new SolanaAddress(ownerAddr);
            derived = owner.defaultTokenAddress(mint);
        } catch (Exception e) {
            derived = null;
        }
        // Any derivation exception or empty result collapses to null and ends up as one
        // request.ata derive error.
        if (derived == null || derived.length() == 0) derived = null;
        if (derived == null) throw KeyStoreHelper.error("request.ata derive");
        return derived;
    }
}
