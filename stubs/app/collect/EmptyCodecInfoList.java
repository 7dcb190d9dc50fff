// Stand-in for Guava's RegularImmutableList (com.google.common.collect) under the name the tree calls it: an array-backed ImmutableList.
package app.collect;

import java.util.Objects;

public class EmptyCodecInfoList extends ImmutableList {
    public static final EmptyCodecInfoList EMPTY = new EmptyCodecInfoList(new Object[0], 0);
    public final transient Object[] array;
    public final transient int length;

    public EmptyCodecInfoList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, length);
        return array[index];
    }

    @Override
    public int size() {
        return length;
    }
}
