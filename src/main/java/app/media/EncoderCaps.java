/*
 * Immutable pair of flags saying whether the High and Main encoder profiles are supported, with
 * value-based equality, hashing and text output.
 */
package app.media;

public final class EncoderCaps {
    public final boolean supportsHigh;
    public final boolean supportsMain;

    public EncoderCaps(boolean supportsHigh, boolean supportsMain) {
        this.supportsHigh = supportsHigh;
        this.supportsMain = supportsMain;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EncoderCaps)) return false;
        EncoderCaps that = (EncoderCaps) other;
        // Both flags must match for two instances to be equal.
        if (this.supportsHigh != that.supportsHigh) return false;
        if (this.supportsMain != that.supportsMain) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans hash to 1231 or 1237, so supportsHigh=true and supportsMain=false give
        // 1231*31+1237 = 39398.
        int result = Boolean.hashCode(this.supportsHigh);
        result = result * 31 + Boolean.hashCode(this.supportsMain);
        return result;
    }

    @Override
    public final String toString() {
        return "EncoderCaps(supportsHigh=" + this.supportsHigh + ", supportsMain=" + this.supportsMain + ")";
    }
}
