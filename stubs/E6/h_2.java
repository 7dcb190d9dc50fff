// Kotlin's Pair (kotlin.Pair) under its obfuscated name E6.h_2.
package E6;

import java.util.Objects;

public final class h_2 {
    public final Object a;
    public final Object b;

    public h_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && Objects.equals(a, ((h_2) other).a) && Objects.equals(b, ((h_2) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
