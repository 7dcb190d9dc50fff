// Stand-in for Guava's ImmutableMap (com.google.common.collect) under the name the tree calls it: an unmodifiable ordered map.
package app.collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;


public final class TrackInfo extends AbstractMap<Object, Object> {
    private final Map<Object, Object> map;

    private TrackInfo(Map<Object, Object> map) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    public static TrackInfo copyOf(Map map) {
        return map instanceof TrackInfo ? (TrackInfo) map : new TrackInfo(map);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }
}
