// Stand-in for Play services' RevokeAccessRequest: scopes (t), account (u) and session id.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;

import java.util.List;

public final class RevokeAccessRequest {
    public final List t;
    public final Account u;
    public final String sessionId;

    public RevokeAccessRequest(List scopes, Account account, String sessionId) {
        this.t = scopes;
        this.u = account;
        this.sessionId = sessionId;
    }
}
