// Kotlin's CollectionsKt.plus (kotlin.collections) under its obfuscated name F6.k; hands on to it.
package F6;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class k {
    private k() {
    }

    /**
     * head + tail: the outlined form takes the tail first, so CodecPlanner's
     * y(other, y(main, high)) orders High, then Main, then the other encoders.
     */
    public static ArrayList y(Collection tail, Collection head) {
        return (ArrayList) CollectionsKt.plus(head, (Iterable) tail);
    }
}
