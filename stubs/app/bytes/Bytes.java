// Kotlin's ArraysKt.plus for byte arrays under the name the tree calls it; hands on to it.
package app.bytes;

import kotlin.collections.ArraysKt;

public final class Bytes {
    private Bytes() {
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }
}
