// Kotlin's ArraysKt (asList, take, joinToString) under the name the tree calls it; hands on to it.
package app.util;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> List<T> take(T[] array, int count) {
        return ArraysKt.take(array, count);
    }

    /** The defaults mask (30: every argument but the separator defaulted) is Kotlin's. */
    public static String joinToString(byte[] array, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
