package app.wallet;

import runtime.Preconditions;

public final class BiometricException extends Exception {
    public BiometricException(String msg) {
        super(msg);
        Preconditions.checkParameterNotNull("msg", msg);
    }

    /**
     * This constructor skips the null check; marker is ignored.
     */
    public BiometricException(String msg, int marker) {
        super(msg);
    }
}
