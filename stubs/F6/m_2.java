// Kotlin's CollectionsKt.collectionSizeOrDefault (kotlin.collections) under its obfuscated name
// F6.m_2; hands on to it.
package F6;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static int i(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
