/*
 * Base checked exception for credential retrieval failures; it requires a non-null type string but
 * keeps only the message.
 */
package app.credentials;

import kotlin.jvm.internal.Intrinsics;

public abstract class GetCredentialBaseException extends Exception {
    public static final int DEFAULT_CODE = 0;

    public GetCredentialBaseException(CharSequence message, String type) {
        super(message != null ? message.toString() : null);
        Intrinsics.checkNotNullParameter(type, "type");
    }
}
