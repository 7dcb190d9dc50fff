// Stand-in for Guava's ImmutableList.Itr (com.google.common.collect) under its obfuscated name
// M4.J_2: a read-only list iterator.
package M4;

import java.util.List;
import java.util.NoSuchElementException;

public final class J_2 implements java.util.Iterator<Object> {
    private final List<Object> list;
    private int position;

    public J_2(List<Object> list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }
}
