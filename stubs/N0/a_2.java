// Stand-in for androidx.credentials' ClearCredentialProviderConfigurationException under its
// obfuscated name.
package N0;

import app.credentials.CredentialException;

public final class a_2 extends CredentialException {
    public a_2() {
        super((CharSequence) null, "androidx.credentials.TYPE_CLEAR_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION");
    }
}
