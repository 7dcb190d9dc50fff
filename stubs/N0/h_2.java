// Stand-in for androidx.credentials' GetCredentialProviderConfigurationException under its
// obfuscated name.
package N0;

import app.credentials.GetCredentialBaseException;

public final class h_2 extends GetCredentialBaseException {
    public h_2(CharSequence message) {
        super(message, "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION");
    }
}
