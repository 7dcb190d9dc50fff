// Stand-in for Media3's Log (androidx.media3.common.util.Log) under the name the tree calls it.
package util;

import android.util.Log;

public final class UriUtils {
    private UriUtils() {
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
