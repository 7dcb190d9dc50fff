// Stand-in for Play services' BeginSignInResult (com.google.android.gms.auth.api.identity).
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public class BeginSignInResult {
    private PendingIntent pendingIntent;

    /**
     * Always null here, where Play services' result always holds one.
     */
    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
