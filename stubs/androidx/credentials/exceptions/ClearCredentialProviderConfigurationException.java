// Stand-in for androidx.credentials' ClearCredentialProviderConfigurationException.
package androidx.credentials.exceptions;

import app.credentials.CredentialException;

public final class ClearCredentialProviderConfigurationException extends CredentialException {
    /**
     * Unlike the library's exception, no message can be passed here.
     */
    public ClearCredentialProviderConfigurationException() {
        super((CharSequence) null, "androidx.credentials.TYPE_CLEAR_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION");
    }
}
