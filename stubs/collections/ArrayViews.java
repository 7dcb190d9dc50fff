// Kotlin's ArraysKt.asIterable under the name the tree calls it; hands on to it.
package collections;

import kotlin.collections.ArraysKt;

public final class ArrayViews {
    private ArrayViews() {
    }

    public static Iterable<Object> asIterable(Object[] array) {
        return ArraysKt.asIterable(array);
    }
}
