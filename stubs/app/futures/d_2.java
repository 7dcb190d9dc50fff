// Stand-in for Guava's ImmutableList as ML Kit shades it: a read-only list over get and size.
package app.futures;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Routes iteration, search, sublists, equals and hashCode through an AbstractList view built on
 * the subclass's get and size, while the index-based mutators are final and throw
 * UnsupportedOperationException.
 */
public abstract class d_2 extends a_2 implements List {
    private final List view = new AbstractList() {
        @Override
        public Object get(int index) {
            return d_2.this.get(index);
        }

        @Override
        public int size() {
            return d_2.this.size();
        }
    };

    @Override
    public Iterator iterator() {
        return view.iterator();
    }

    @Override
    public ListIterator listIterator() {
        return view.listIterator();
    }

    @Override
    public ListIterator listIterator(int index) {
        return view.listIterator(index);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return view.subList(fromIndex, toIndex);
    }

    @Override
    public int indexOf(Object element) {
        return view.indexOf(element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return view.lastIndexOf(element);
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        return view.equals(other);
    }

    @Override
    public int hashCode() {
        return view.hashCode();
    }
}
