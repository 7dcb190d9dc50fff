// Stand-in for firebase-common's HeartBeatInfoStorage: its keys and date format.
package heartbeat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class HeartbeatStore {
    public static final Preferences.Key countKey = PreferencesKeys.longKey("fire-count");
    public static final Preferences.Key valueKey = PreferencesKeys.stringKey("last-used-date");

    /** Records the value under the date key of today. */
    public static void storeValue(MutablePreferences prefs, String value) {
        prefs.set(PreferencesKeys.stringKey(formatDate(System.currentTimeMillis())), value);
    }

    private HeartbeatStore() {
    }

    public static String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
