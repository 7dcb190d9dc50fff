// Stand-in for Guava's SingletonImmutableSet (com.google.common.collect) under the name the tree calls it.
package app.collect;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;


public final class SingletonSet extends AbstractSet<Object> {
    public final Object element;

    public SingletonSet(Object element) {
        this.element = element;
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
