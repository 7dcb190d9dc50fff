// Kotlin's MapsKt (mapOf, mutableMapOf of pairs) under the name the tree calls it.
package app.collections;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class MapUtils {
    private MapUtils() {
    }

    /** A read-only map of the pairs, in order. */
    public static Map mapOf(Pair[] pairs) {
        return java.util.Collections.unmodifiableMap(mutableMapOf(pairs));
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** A read-only map of the pairs (MapEntry), in order. */
    public static Map toMap(java.util.List pairs) {
        Map map = new LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((Pair) pair).getFirst(), ((Pair) pair).getSecond());
        }
        return java.util.Collections.unmodifiableMap(map);
    }

    /** MapsKt.plus: the entries of both, the second winning. */
    public static Map plus(Map map, Map other) {
        Map result = new LinkedHashMap(map);
        result.putAll(other);
        return result;
    }

    /** A LinkedHashMap of the pairs, in order. */
    public static Map mutableMapOf(Pair... pairs) {
        Map map = new LinkedHashMap();
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
