// Stand-in for Guava's Iterables.transform (com.google.common.collect) under the name the tree calls it.
package app.collect;

import java.util.Iterator;

import app.function.Function;

public final class Iterables {
    private Iterables() {
    }

    public static Iterable map(Iterable fromIterable, Function function) {
        return () -> {
            Iterator<?> source = fromIterable.iterator();
            return new Iterator<Object>() {
                @Override
                public boolean hasNext() {
                    return source.hasNext();
                }

                @Override
                public Object next() {
                    return function.apply(source.next());
                }
            };
        };
    }
}
