// Kotlin's CollectionsKt.plus (kotlin.collections) under its obfuscated name F6.k; hands on to it.
package F6;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class k {
    private k() {
    }

    /** collection + elements, in that order. */
    public static ArrayList y(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }
}
