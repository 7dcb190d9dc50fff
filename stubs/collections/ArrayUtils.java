// Kotlin's ArraysKt.joinToString for byte arrays (its defaults form) under the name the tree
// calls it; hands on to it.
package collections;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The defaults mask (56: prefix, postfix, limit, truncated and transform defaulted) is Kotlin's. */
    public static String join(byte[] array, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }

    /** setOf: a read-only set keeping the elements' order. */
    public static java.util.Set setOf(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** fill(0): wipes the array. */
    public static void wipe(byte[] array) {
        ArraysKt.fill(array, (byte) 0, 0, array.length);
    }

    /** plus: the first array's bytes, then the second's. */
    public static byte[] concat(byte[] array, byte[] other) {
        return ArraysKt.plus(array, other);
    }
}
