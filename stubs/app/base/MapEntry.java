// Kotlin's Pair (kotlin.Pair) under the name the tree calls it, with its components as fields key and value.
package app.base;

public final class MapEntry {
    public final Object key;
    public final Object value;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "(" + key + ", " + value + ")";
    }
}
