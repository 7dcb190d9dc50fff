// Kotlin's CollectionsKt.toList (kotlin.collections) under the name the tree calls it; hands on to it.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CodecInfoUtils {
    private CodecInfoUtils() {
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
