// Kotlin's MapsKt (kotlin.collections) under its obfuscated name F6.v_2.
package F6;

import java.util.LinkedHashMap;

public final class v_2 {
    private v_2() {
    }

    /** linkedMapOf: the pairs in order, later keys replacing earlier ones. */
    public static LinkedHashMap c(E6.h_2... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (E6.h_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }

    /** createMapBuilder (buildMap's builder). */
    public static G6.g_2 a() {
        return new G6.g_2();
    }

    /** linkedMapOf, as the other obfuscated name calls it. */
    public static LinkedHashMap g(E6.h_2... pairs) {
        return c(pairs);
    }

    /** mapOf: the pairs in order, later keys replacing earlier ones. */
    public static java.util.Map f(E6.h_2... pairs) {
        return c(pairs);
    }
}
