// Stand-in for Play services' RevokeAccessRequest: scopes, account and session id.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;

import java.util.List;

public final class RevokeAccessRequest {
    private final List scopes;
    private final Account account;
    public final String sessionId;

    public RevokeAccessRequest(List scopes, Account account, String sessionId) {
        this.scopes = scopes;
        this.account = account;
        this.sessionId = sessionId;
    }

    public List getScopes() {
        return scopes;
    }

    public Account getAccount() {
        return account;
    }
}
