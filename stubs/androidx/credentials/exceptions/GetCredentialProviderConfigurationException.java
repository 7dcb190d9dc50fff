// Stand-in for androidx.credentials' GetCredentialProviderConfigurationException.
package androidx.credentials.exceptions;

import app.credentials.GetCredentialBaseException;

public final class GetCredentialProviderConfigurationException extends GetCredentialBaseException {
    public GetCredentialProviderConfigurationException(CharSequence message) {
        super(message, "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION");
    }
}
