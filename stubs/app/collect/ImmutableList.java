// Stand-in for Guava's ImmutableList (com.google.common.collect) under the name the tree calls it: an unmodifiable list without nulls.
package app.collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public abstract class ImmutableList extends AbstractList<Object> {
    public static final CodecInfoListBuilder builder = new CodecInfoListBuilder();
    /** The empty list's iterator (ImmutableList.EMPTY_ITR). */
    public static final IndexedIterator EMPTY_ITERATOR = new IndexedIterator() {
        public boolean hasNext() {
            return false;
        }

        public Object next() {
            throw new java.util.NoSuchElementException();
        }
    };

    public static ImmutableList of(Object element) {
        return asImmutableList(new Object[]{Objects.requireNonNull(element)}, 1);
    }

    public static ImmutableList copyOf(Collection elements) {
        if (elements instanceof ImmutableList) {
            return (ImmutableList) elements;
        }
        Object[] array = elements.toArray();
        for (Object element : array) {
            Objects.requireNonNull(element);
        }
        return asImmutableList(array, array.length);
    }

    public static ImmutableList copyOf(Iterable elements) {
        if (elements instanceof Collection) {
            return copyOf((Collection) elements);
        }
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return copyOf(list);
    }

    public static EmptyCodecInfoList asImmutableList(Object[] array, int length) {
        return length == 0 ? EmptyCodecInfoList.EMPTY : new EmptyCodecInfoList(array, length);
    }
}
