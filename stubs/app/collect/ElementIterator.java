// Stand-in for Guava's AbstractIterator (com.google.common.collect): subclasses compute the next element or end the data.
package app.collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ElementIterator implements Iterator<Object> {
    private Object next;
    private int state;

    protected abstract Object computeNext();

    protected final Object endOfData() {
        state = 2;
        return null;
    }

    @Override
    public final boolean hasNext() {
        if (state == 0) {
            next = computeNext();
            if (state != 2) {
                state = 1;
            }
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        return next;
    }
}
