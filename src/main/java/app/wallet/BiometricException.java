/*
 * Checked exception carrying a message; the two-argument constructor ignores its int and skips the
 * null check on the message.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricException extends Exception {
    public BiometricException(String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public BiometricException(String msg, int marker) {
        super(msg);
    }
}
