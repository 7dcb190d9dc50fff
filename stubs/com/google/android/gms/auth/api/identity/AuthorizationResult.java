// Stand-in for Play services' AuthorizationResult: here always one that needs the user's consent
// (a pending intent to resolve).
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class AuthorizationResult {
    private final PendingIntent pendingIntent;

    public AuthorizationResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public boolean hasResolution() {
        return pendingIntent != null;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
