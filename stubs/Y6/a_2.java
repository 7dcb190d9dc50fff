// Kotlin's IntProgression (kotlin.ranges) under its obfuscated name Y6.a_2: first t, last u, step v.
package Y6;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class a_2 implements Iterable<Integer> {
    public final int t;
    public final int u;
    public final int v;

    public a_2(int first, int last, int step) {
        this.t = first;
        this.u = last;
        this.v = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private int next = t;
            private boolean hasNext = v > 0 ? t <= u : t >= u;

            @Override
            public boolean hasNext() {
                return hasNext;
            }

            @Override
            public Integer next() {
                if (!hasNext) {
                    throw new NoSuchElementException();
                }
                int value = next;
                if (value == u) {
                    hasNext = false;
                } else {
                    next += v;
                }
                return value;
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && t == ((a_2) other).t && u == ((a_2) other).u && v == ((a_2) other).v;
    }

    @Override
    public int hashCode() {
        return (t * 31 + u) * 31 + v;
    }

    @Override
    public String toString() {
        return v == 1 ? t + ".." + u : t + ".." + u + " step " + v;
    }
}
