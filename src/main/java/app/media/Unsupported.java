/*
 * An AudioSourceChoice variant carrying a text reason; instances are equal when their reasons are
 * equal, the hash comes from the reason, and toString shows it.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;


public final class Unsupported extends AudioSourceChoice {
    public final String reason;

    public Unsupported(String reason) {
        super();
        String reason2 = reason;
        this.reason = reason2;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Unsupported)) return false;
        Unsupported unsupported = (Unsupported) other;
        // Compares reasons null-tolerantly, so two null reasons count as equal.
        return Intrinsics.areEqual(this.reason, unsupported.reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        String reason = this.reason;
        return "Unsupported(reason=" + reason + ")";
    }
}
