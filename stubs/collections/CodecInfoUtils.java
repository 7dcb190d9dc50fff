// Kotlin's CollectionsKt (single, contains) under the name the tree calls it; hands on to it.
package collections;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CodecInfoUtils {
    private CodecInfoUtils() {
    }

    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    /** toList. */
    public static List copyOf(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static java.util.Set intersect(Iterable iterable, Iterable other) {
        return CollectionsKt.intersect(iterable, other);
    }

    public static java.util.Collection toCollection(Iterable iterable, java.util.Collection destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** plus: the collection's elements, then the iterable's (R8 passes the iterable first). */
    public static java.util.ArrayList appendAll(Iterable elements, java.util.Collection collection) {
        return (java.util.ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** drop(1). */
    public static List tail(Iterable iterable) {
        return CollectionsKt.drop(iterable, 1);
    }
}
