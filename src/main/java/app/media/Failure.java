/*
 * Probe result carrying a failure code and a message, compared and hashed on both strings.
 */
package app.media;

import A.i1_2;
import kotlin.jvm.internal.Intrinsics;


public final class Failure extends ProbeResult {
    public final String code;
    public final String message;

    public Failure(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        if (Intrinsics.areEqual(this.code, failure.code) && Intrinsics.areEqual(this.message, failure.message)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The code's hash is weighted by 31 and the message's hash added, which stays consistent
        // with equals.
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label is Fail, not the class name.
        return i1_2.l("Fail(code=", this.code, ", message=", this.message, ")");
    }
}
