// Stand-in for Guava's ImmutableList.Builder under the name the tree calls it.
package app.collect;

import java.util.Arrays;
import java.util.Objects;

public class MessageBuilder {
    Object[] contents;
    int size;

    public MessageBuilder(int capacity) {
        contents = new Object[capacity];
    }

    public MessageBuilder add(Object element) {
        Objects.requireNonNull(element);
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, Math.max(4, size * 2));
        }
        contents[size++] = element;
        return this;
    }

    public MessageBuilder addAll(Iterable elements) {
        for (Object element : elements) {
            add(element);
        }
        return this;
    }

    public ArrayBackedList build() {
        return size == 0 ? ArrayBackedList.EMPTY : new ArrayBackedList(Arrays.copyOf(contents, size), size);
    }
}
