// Stand-in for Guava's ImmutableListMultimap (com.google.common.collect) under the name the tree calls it: keys in order, each with its values.
package app.collect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


public class HeaderMultiMap {
    public final Map<Object, List<Object>> map = new LinkedHashMap<>();

    public void put(Object key, Object value) {
        map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    public ImmutableList get(Object key) {
        List<Object> values = map.get(key);
        return values == null ? ArrayBackedList.EMPTY : ImmutableList.copyOf(values);
    }
}
