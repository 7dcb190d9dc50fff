// Stand-in for androidx.credentials' CustomCredential: a credential type and its data bundle.
package credentials;

import android.os.Bundle;

public final class CredentialData {
    public final String type;
    public final Bundle data;

    public CredentialData(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
