/*
 * Static helpers for request parameters and paths: fixed output format labels, base-name
 * extraction, bounded integer lookup from an untyped map, and a check for local absolute paths.
 */
package app.media;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MediaParams {
    /**
     * The map keeps insertion order, so iteration yields the entries in the order listed here.
     */
    public static final LinkedHashMap fixedSpec = MapsKt.linkedMapOf(new Pair("video", "h264"), new Pair("profile", "high"), new Pair("audio", "aac"), new Pair("container", "mp4"), new Pair("color", "bt709"));

    public static final String baseName(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        int start = 0;
        // The later of the last forward slash or backslash is used. With neither present the whole
        // string is returned, and a trailing separator gives an empty string; for example,
        // /a/b.mp4 gives b.mp4.
        int max = Math.max(str.lastIndexOf('/'), str.lastIndexOf('\\'));
        if (max >= 0) {
            start = max + 1;
        }
        String substring = str.substring(start);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }

    public static final Integer toInt(Object obj) {
        // Only Integer and Long are accepted. A Long outside the int range, or any other type
        // including null, gives null.
        if (obj instanceof Integer) {
            return (Integer) obj;
        }
        if (obj instanceof Long) {
            long longValue = ((Number) obj).longValue();
            if (-2147483648L <= longValue && longValue <= 2147483647L) {
                return Integer.valueOf((int) ((Number) obj).longValue());
            }
        }
        return null;
    }

    /**
     * The value is returned only if it is present, integral and within min..max inclusive, so a
     * missing key and an out-of-range value both give null.
     */
    public static final Integer intInRange(Map map, String str, int min, int max) {
        Integer asInteger = toInt(map.get(str));
        if (asInteger != null) {
            int intValue = asInteger.intValue();
            if (min <= intValue && intValue <= max) {
                return asInteger;
            }
        }
        return null;
    }

    public static final boolean isLocalAbsolutePath(String str) {
        boolean valid;
        // The path needs a leading slash, no scheme separator, a non-empty base name (so /dir/
        // fails) and no NUL character.
        if (StringsKt.startsWith(str, "/", false) && !StringsKt.contains(str, "://", false) && baseName(str).length() > 0 && str.indexOf(0, 0) < 0) {
            valid = true;
        } else {
            valid = false;
        }
        return valid;
    }
}
