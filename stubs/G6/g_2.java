// Kotlin's MapBuilder (kotlin.collections.builders.MapBuilder, from buildMap) under its obfuscated
// name G6.g_2: put, and b() = build; hands on to MapsKt.createMapBuilder and build.
package G6;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class g_2 {
    private final Map map = MapsKt.createMapBuilder();

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public Map b() {
        return MapsKt.build(map);
    }
}
