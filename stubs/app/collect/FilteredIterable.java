// Stand-in for Guava's Iterables.filter result (com.google.common.collect.FluentIterable): the elements a predicate accepts.
package app.collect;

import java.util.Iterator;

import app.codecs.AliasFilter;

public final class FilteredIterable implements Iterable<Object> {
    private final Iterable<?> unfiltered;
    private final AliasFilter predicate;

    public FilteredIterable(Iterable<?> unfiltered, AliasFilter predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<?> source = unfiltered.iterator();
        return new ElementIterator() {
            @Override
            protected Object computeNext() {
                while (source.hasNext()) {
                    Object element = source.next();
                    if (predicate.apply(element)) {
                        return element;
                    }
                }
                return endOfData();
            }
        };
    }
}
