// Kotlin's SetsKt.setOf (kotlin.collections) under the name the tree calls it; hands on to it.
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetFactory {
    private SetFactory() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
