// Stand-in for androidx.credentials' GetCredentialRequest under its obfuscated name.
package M0;

import java.util.List;

public final class m_2 {
    public final List<o_2> credentialOptions;

    public m_2(List<? extends o_2> credentialOptions) {
        if (credentialOptions.isEmpty()) {
            throw new IllegalArgumentException("credentialOptions should not be empty");
        }
        this.credentialOptions = List.copyOf(credentialOptions);
    }
}
