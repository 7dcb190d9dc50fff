// Kotlin's IntRange (kotlin.ranges) under the name the tree calls it: the same class as Y6.c_2.
package app.ranges;

public final class IntRange extends Y6.c_2 {
    public static final Object Companion = new Object();

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
