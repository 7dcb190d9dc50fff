// Stand-in for Guava's RegularImmutableMap.create (com.google.common.collect) under the name the tree calls it.
package app.collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;


public final class ArrayBuilder {
    private ArrayBuilder() {
    }

    /** A map of the first size key-value pairs of alternatingKeysAndValues. */
    public static Map create(int size, Object[] alternatingKeysAndValues, Object builder) {
        Map map = new LinkedHashMap();
        for (int i = 0; i < size; i++) {
            map.put(alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
