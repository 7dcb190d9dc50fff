/*
 * Gives a set base type the java.util.Set rules for equals and hashCode, built on size, iterator
 * and containsAll from the superclass. Two sets are equal when they have the same size and this
 * one contains every element of the other. The hash is the sum of the element hashes, so it does
 * not depend on iteration order.
 */
package app.futures;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends a_2 implements Set {
    public transient d_2 asList;

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // The size test runs first and is cheap. When the sizes match,
                    // containsAll(set) alone decides the result. For example, {a, b} against {a,
                    // c} passes the size test but fails containsAll.
                    if (size() == set.size()) {
                        if (!containsAll(set)) {
                            return false;
                        }
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                    // A set that rejects our elements is treated as not equal.
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator<Object> it = iterator();
        int hashCode = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // A null element adds 0, and int overflow wraps. For example, elements with hashes 3
            // and 5 give 8 in either order.
            hashCode = hashCode + (next == null ? 0 : next.hashCode());
        }
        return hashCode;
    }
}
