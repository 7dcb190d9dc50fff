// Kotlin's CollectionsKt.collectionSizeOrDefault and toList (kotlin.collections) under the name the tree calls
// it; hands on to it.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static java.util.List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
