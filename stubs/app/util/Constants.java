// Stand-in for Media3's Util (androidx.media3.common.util.Util) constants and time conversions under the name the tree calls it.
package app.util;

public final class Constants {
    /**
     * Media3 also appends manufacturer and SDK level here.
     */
    public static final String DEVICE_INFO = android.os.Build.DEVICE + ", " + android.os.Build.MODEL;
    public static final String LABEL = "Media3";

    private Constants() {
    }

    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
