// Stand-in for firebase-common's HeartBeatInfoStorage: its keys and date format.
package heartbeat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import prefs.MutablePrefs;
import prefs.PrefKey;

public final class HeartbeatStore {
    public static final PrefKey countKey = new PrefKey("fire-count");
    public static final PrefKey valueKey = new PrefKey("last-used-date");

    /** Records the value under the date key of today. */
    public static void storeValue(MutablePrefs prefs, String value) {
        prefs.set(new PrefKey(formatDate(System.currentTimeMillis())), value);
    }

    private HeartbeatStore() {
    }

    public static String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
