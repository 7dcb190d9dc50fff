// Kotlin's CollectionsKt.indices (kotlin.collections) under its obfuscated name F6.l_2.
package F6;

import java.util.Collection;

public final class l_2 {
    private l_2() {
    }

    /** indices: 0 until size. */
    public static Y6.c_2 b(Collection collection) {
        return new Y6.c_2(0, collection.size() - 1, 1);
    }
}
