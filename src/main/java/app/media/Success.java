/*
 * Probe result holding the SourceInfo of a successfully probed source; it equals another Success
 * exactly when the two infos are equal.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;


public final class Success extends ProbeResult {
    public final SourceInfo info;

    public Success(SourceInfo sourceInfo) {
        this.info = sourceInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, ((Success) obj).info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Ok rather than the class name.
        return "Ok(info=" + this.info + ")";
    }
}
