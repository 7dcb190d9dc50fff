// Kotlin's SetsKt (kotlin.collections) under its obfuscated name F6.i_2; hands on to it.
package F6;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class i_2 {
    private i_2() {
    }

    /** setOf: a read-only set keeping the elements' order. */
    public static Set t(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** fill(0): wipes the array. */
    public static void j(byte[] array) {
        kotlin.collections.ArraysKt.fill(array, (byte) 0, 0, array.length);
    }
}
