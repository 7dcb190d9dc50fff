// Kotlin's MapsKt (mapOf, mutableMapOf of pairs) under the name the tree calls it.
package app.collections;

import java.util.LinkedHashMap;
import java.util.Map;

import core.MapEntry;

public final class MapUtils {
    private MapUtils() {
    }

    /** A read-only map of the pairs, in order. */
    public static Map mapOf(MapEntry[] pairs) {
        return java.util.Collections.unmodifiableMap(mutableMapOf(pairs));
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** A read-only map of the pairs (MapEntry), in order. */
    public static Map toMap(java.util.List pairs) {
        Map map = new LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((MapEntry) pair).first, ((MapEntry) pair).second);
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
    public static Map mutableMapOf(MapEntry... pairs) {
        Map map = new LinkedHashMap();
        for (MapEntry pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
