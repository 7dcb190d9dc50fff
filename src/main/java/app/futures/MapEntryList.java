/*
 * Shows a j_2 as a read-only list of key/value entries. Position i reads slots 2i and 2i+1 of
 * map.w, and the size is map.x. Nothing is copied: each call reads the map's current arrays.
 */
package app.futures;

import com.google.common.base.Preconditions;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends d_2 {
    public final j_2 map;

    public MapEntryList(j_2 map) {
        this.map = map;
    }

    @Override
    public final Object get(int i) {
        j_2 map = this.map;
        // An index outside 0 to map.x - 1 throws IndexOutOfBoundsException before the array is
        // touched.
        Preconditions.checkElementIndex(i, map.x);
        // Keys and values are stored interleaved.
        Object[] keysAndValues = map.w;
        // Example: i = 2 gives slots 4 (key) and 5 (value).
        int i2 = i + i;
        Object key = keysAndValues[i2];
        // A null key or value in a slot within range throws NullPointerException instead of
        // producing an entry.
        Objects.requireNonNull(key);
        Object value = keysAndValues[i2 + 1];
        Objects.requireNonNull(value);
        // The returned entry rejects setValue, so callers cannot write back through it.
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.x;
    }
}
