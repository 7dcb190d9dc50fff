// Kotlin's Pair (kotlin.Pair) under the name the tree calls it, with its components as fields.
package core;

import java.util.Objects;

public final class MapEntry {
    public final Object first;
    public final Object second;

    public MapEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MapEntry && Objects.equals(first, ((MapEntry) other).first) && Objects.equals(second, ((MapEntry) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
