// Stand-in for Media3's MediaFormatUtil under the name the tree calls it.
package media;

import android.media.MediaFormat;

public final class UriUtils {
    private UriUtils() {
    }

    /** The float value, or the default when the format lacks the key. */
    public static float getFloat(MediaFormat format, String name, float defaultValue) {
        return format.containsKey(name) ? format.getFloat(name) : defaultValue;
    }

    /** createFormatFromMediaFormat: the format as the muxer takes it. */
    public static Object toFormat(MediaFormat format) {
        return format;
    }
}
