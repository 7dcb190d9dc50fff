/*
 * Immutable value holding seven strings and a biometric flag, with value-based equals, hashCode
 * and toString and a copy helper that changes only the flag.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_face_bundled.i2_2;

/**
 * The addresses and public keys of one wallet, plus its biometric flag.
 */
public final class WalletAddresses {
    public final String evm;
    public final String tron;

    public final String btc;

    public final String btcTest;

    public final String sol;

    public final String btcPub;

    public final String btcTestPub;

    /** Whether biometric unlock is enabled for this wallet. */
    public final boolean bio;

    public WalletAddresses(
            String evm,
            String tron,
            String btc,
            String btcTest,
            String sol,
            String btcPub,
            String btcTestPub,
            boolean bio
    ) {
        // Only evm, tron and sol are required non-null; btc, btcTest and both public keys may be
        // null.
        Intrinsics.checkNotNullParameter(evm, "evm");
        Intrinsics.checkNotNullParameter(tron, "tron");
        Intrinsics.checkNotNullParameter(sol, "sol");
        this.evm = evm;
        this.tron = tron;
        this.btc = btc;
        this.btcTest = btcTest;
        this.sol = sol;
        this.btcPub = btcPub;
        this.btcTestPub = btcTestPub;
        this.bio = bio;
    }

    /**
     * Returns a new instance with every string carried over and only bio replaced; meta itself is
     * unchanged.
     */
    public static WalletAddresses withBio(WalletAddresses meta, boolean bio) {
        return new WalletAddresses(meta.evm, meta.tron, meta.btc, meta.btcTest, meta.sol, meta.btcPub, meta.btcTestPub, bio);
    }

    /**
     * Compares all eight fields; areEqual treats two nulls as equal, so the nullable fields need
     * no separate check.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletAddresses)) return false;
        WalletAddresses that = (WalletAddresses) other;
        if (!Intrinsics.areEqual(this.evm, that.evm)) return false;
        if (!Intrinsics.areEqual(this.tron, that.tron)) return false;
        if (!Intrinsics.areEqual(this.btc, that.btc)) return false;
        if (!Intrinsics.areEqual(this.btcTest, that.btcTest)) return false;
        if (!Intrinsics.areEqual(this.sol, that.sol)) return false;
        if (!Intrinsics.areEqual(this.btcPub, that.btcPub)) return false;
        if (!Intrinsics.areEqual(this.btcTestPub, that.btcTestPub)) return false;
        return this.bio == that.bio;
    }

    public int hashCode() {
        // evm is dereferenced directly, relying on the constructor's non-null check; the other six
        // strings go through the chained calls, and bio's hash is added at the end.
        int result = i2_2.c(i2_2.c(i2_2.c(i2_2.c(i2_2.c(i2_2.c(this.evm.hashCode() * 31, 31, this.tron), 31, this.btc),
                31, this.btcTest), 31, this.sol), 31, this.btcPub), 31, this.btcTestPub);
        return Boolean.hashCode(this.bio) + result;
    }

    public String toString() {
        // Labelled Meta rather than the class name, and prints the public keys along with the
        // addresses.
        return "Meta(evm=" + this.evm + ", tron=" + this.tron
                + ", btc=" + this.btc + ", btcTest=" + this.btcTest
                + ", sol=" + this.sol
                + ", btcPub=" + this.btcPub + ", btcTestPub=" + this.btcTestPub
                + ", bio=" + this.bio + ")";
    }
}
