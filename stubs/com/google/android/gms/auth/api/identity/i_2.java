// Stand-in for Play services' BeginSignInResult under its obfuscated name: t is its pending intent.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;


public class i_2 {
    public PendingIntent t;
}
