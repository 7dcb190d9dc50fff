// Stand-in for Guava's ImmutableCollection as ML Kit shades it: read-only, with the internal-array
// hooks i (copyIntoArray), j (internalArrayEnd), k (internalArrayStart) and l (internalArray).
package app.futures;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class a_2 extends AbstractCollection {
    /**
     * Writes from index 0 and returns the element count, while Guava's copyIntoArray takes a start
     * offset and returns that offset plus the size.
     */
    public int i(Object[] dest) {
        int offset = 0;
        for (Object element : this) {
            dest[offset++] = element;
        }
        return offset;
    }

    public int j() {
        throw new UnsupportedOperationException();
    }

    public int k() {
        throw new UnsupportedOperationException();
    }

    public Object[] l() {
        return null;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
