// Stand-in for an Integer-keyed Guava ImmutableSet's capacity constant under the name the tree calls it.
package app.collect;

public final class IntegerType {
    public static final int capacity = 4;

    private IntegerType() {
    }
}
