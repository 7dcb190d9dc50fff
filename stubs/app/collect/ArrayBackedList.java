// Stand-in for Guava's RegularImmutableList (com.google.common.collect) under the second name the
// tree calls it: the same array-backed list as EmptyCodecInfoList.
package app.collect;

public final class ArrayBackedList extends EmptyCodecInfoList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0], 0);

    public ArrayBackedList(Object[] array, int length) {
        super(array, length);
    }
}
