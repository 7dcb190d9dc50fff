/*
 * Base checked exception for credential errors, with constructors that take a message, a cause, or
 * both.
 */
package app.credentials;

import kotlin.jvm.internal.Intrinsics;

public abstract class CredentialException extends Exception {
    public CredentialException(String message) {
        super(message);
    }

    public CredentialException(String message, Throwable cause) {
        super(message, cause);
    }

    public CredentialException(Throwable cause) {
        super(cause);
    }

    /**
     * The type must be non-null but is only checked, not stored; a null message stays null.
     */
    public CredentialException(CharSequence message, String type) {
        super(message != null ? message.toString() : null);
        Intrinsics.checkNotNullParameter(type, "type");
    }
}
