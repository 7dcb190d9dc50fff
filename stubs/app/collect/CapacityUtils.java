// Stand-in for Guava's ImmutableCollection.Builder.expandedCapacity under the name the tree calls it:
// Guava keeps it package-private, so RtpInfo.parseList, which grows its list as Guava's builder does,
// cannot call the real one.
package app.collect;

public final class CapacityUtils {
    private CapacityUtils() {
    }

    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // A negative minCapacity is not rejected here, unlike Guava, which throws AssertionError.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
