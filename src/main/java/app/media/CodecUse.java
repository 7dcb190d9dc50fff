/*
 * Codec selection holding a codec order list and an encoder profile. Two selections are equal only
 * when their lists are equal element by element and they name the same profile.
 */
package app.media;


import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CodecUse extends CodecSelection {
    public final ArrayList order;
    public final EncoderProfile profile;

    public CodecUse(ArrayList order, EncoderProfile profile) {
        // Only profile is checked for null; order is stored as given.
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.order = order;
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CodecUse)) return false;
        CodecUse that = (CodecUse) o;
        if (!this.order.equals(that.order)) return false;
        // Identity comparison is enough because profile is an enum constant.
        if (this.profile != that.profile) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.order.hashCode();
        result = result * 31 + this.profile.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Use(order=" + this.order + ", profile=" + this.profile + ")";
    }
}
