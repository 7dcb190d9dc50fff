// Stand-in for Guava's ImmutableList (com.google.common.collect) under its obfuscated name M4.Q_2:
// an unmodifiable list without nulls.
package M4;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Objects;

public abstract class Q_2 extends AbstractList<Object> {
    /** The empty list's iterator (ImmutableList.EMPTY_ITR). */
    public static final J_2 u = new J_2(o0_2.x, 0);

    /** copyOf. */
    public static Q_2 r(Collection elements) {
        if (elements instanceof Q_2) {
            return (Q_2) elements;
        }
        Object[] array = elements.toArray();
        for (Object element : array) {
            Objects.requireNonNull(element);
        }
        return array.length == 0 ? o0_2.x : new o0_2(array);
    }
}
