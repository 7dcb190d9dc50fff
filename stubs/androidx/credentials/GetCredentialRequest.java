// Stand-in for androidx.credentials' GetCredentialRequest.
package androidx.credentials;

import java.util.List;

public final class GetCredentialRequest {
    public final List<CredentialOption> credentialOptions;

    public GetCredentialRequest(List<? extends CredentialOption> credentialOptions) {
        if (credentialOptions.isEmpty()) {
            throw new IllegalArgumentException("credentialOptions should not be empty");
        }
        this.credentialOptions = List.copyOf(credentialOptions);
    }
}
