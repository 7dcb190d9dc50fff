// Stand-in for Guava's RegularImmutableList (com.google.common.collect) under its obfuscated name
// M4.o0_2: an array-backed ImmutableList; x is the empty one.
package M4;

import java.util.Objects;

public final class o0_2 extends Q_2 {
    public static final o0_2 x = new o0_2(new Object[0]);
    private final Object[] array;

    public o0_2(Object[] array) {
        this.array = array;
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, array.length);
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }
}
