// Stand-in for Play services' sign-in Storage: the saved account and options in shared preferences.
package app.tagged;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class SignInStorage {
    private static final Lock INSTANCE_LOCK = new ReentrantLock();
    private static SignInStorage instance;
    public final Lock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    private SignInStorage(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInStorage getInstance(Context context) {
        INSTANCE_LOCK.lock();
        try {
            if (instance == null) {
                instance = new SignInStorage(context.getApplicationContext());
            }
            return instance;
        } finally {
            INSTANCE_LOCK.unlock();
        }
    }

    public static String keyFor(String prefix, String suffix) {
        return prefix + ":" + suffix;
    }

    /** The saved default account's JSON, or null. */
    public String readDefaultAccount() {
        // This stub returns the stored JSON string as is, whereas Play services' Storage parses it
        // into a GoogleSignInAccount.
        String id = readValue("defaultGoogleSignInAccount");
        return TextUtils.isEmpty(id) ? null : readValue(keyFor("googleSignInAccount", id));
    }

    public String readValue(String key) {
        lock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
