// Stand-in for Guava's CollectPreconditions.checkNonnegative and Maps.equalsImpl under the name the tree
// calls it: Guava keeps both package-private, so RtpInfo and RtspTrackConfig cannot call the real ones.
package app.collect;

import java.util.Objects;


public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static boolean mapsEqual(java.util.Map map, Object other) {
        // Delegates to the map's own equals, unlike Guava's equalsImpl, which compares entry sets.
        return Objects.equals(map, other);
    }
}
