// Stand-in for Play services' AuthorizationRequest, with the constructor the tree calls.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public final class AuthorizationRequest {
    public final List<Scope> requestedScopes;
    public final String serverClientId;
    public final boolean serverAuthCodeRequested;
    public final boolean idTokenRequested;
    public final Account account;
    public final String hostedDomain;
    public final String sessionId;
    public final boolean forceCodeForRefreshToken;
    public final Bundle resourceParameters;
    public final boolean optOutIncludingGrantedScopes;
    public final int prompt;

    public AuthorizationRequest(List<Scope> requestedScopes, String serverClientId, boolean serverAuthCodeRequested,
            boolean idTokenRequested, Account account, String hostedDomain, String sessionId,
            boolean forceCodeForRefreshToken, Bundle resourceParameters, boolean optOutIncludingGrantedScopes, int prompt) {
        this.requestedScopes = requestedScopes;
        this.serverClientId = serverClientId;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.idTokenRequested = idTokenRequested;
        this.account = account;
        this.hostedDomain = hostedDomain;
        this.sessionId = sessionId;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.resourceParameters = resourceParameters;
        this.optOutIncludingGrantedScopes = optOutIncludingGrantedScopes;
        this.prompt = prompt;
    }
}
