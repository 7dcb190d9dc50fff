package app.futures;

import com.google.common.base.Preconditions;

import java.util.Objects;

public final class RegularImmutableList extends d_2 {
    /**
     * One shared instance with zero length serves every empty list.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] array;
    public final transient int length;

    /**
     * Only the first length slots are elements. The array may be longer: 8 slots with length 3
     * gives size 3.
     */
    public RegularImmutableList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.length);
        Object obj = this.array[i];
        // An element slot holding null fails here with NullPointerException.
        Objects.requireNonNull(obj);
        return obj;
    }

    // Copies the elements into the given array and returns how many were copied.
    @Override
    public final int i(Object[] dest) {
        // dest needs at least length slots, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(this.array, 0, dest, 0, this.length);
        return this.length;
    }

    // End of the used range in the backing array.
    @Override
    public final int j() {
        return this.length;
    }

    // Start of the used range in the backing array.
    @Override
    public final int k() {
        return 0;
    }

    // The backing array.
    @Override
    public final Object[] l() {
        return this.array;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
