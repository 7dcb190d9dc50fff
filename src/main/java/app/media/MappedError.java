/*
 * Value holder for a mapped error with an optional code and a required message, with equality and
 * hashing over both fields.
 */
package app.media;

import app.camera.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class MappedError {
    public final String code;
    public final String message;

    /**
     * The code may be null, but a null message is rejected.
     */
    public MappedError(String errorCode, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = errorCode;
        this.message = message;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MappedError)) {
            return false;
        }
        MappedError other = (MappedError) object;
        // Intrinsics.areEqual treats two null codes as equal, so errors without a code compare by
        // message alone.
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * code (0 when null) + message, covering the same two fields that equals
        // compares.
        return this.message.hashCode() + ((this.code == null ? 0 : this.code.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return Strings.concat("MappedError(code=", this.code, ", message=", this.message, ")");
    }
}
