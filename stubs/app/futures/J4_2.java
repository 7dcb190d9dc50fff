// Guava's Preconditions.checkElementIndex as ML Kit shades it (app.futures.J4_2.a).
package app.futures;

public final class J4_2 {
    private J4_2() {
    }

    public static int a(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}
