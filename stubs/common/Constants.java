// Stand-in for Media3's Util.contains: whether an array holds an item (by equals).
package common;

import java.util.Objects;

public final class Constants {
    /** Media3's library-name constant, read before an event is sent. */
    public static final String tag = "media3";

    private Constants() {
    }

    public static boolean contains(Object[] items, Object item) {
        for (Object candidate : items) {
            if (Objects.equals(candidate, item)) {
                return true;
            }
        }
        return false;
    }
}
