// Kotlin's IntRange (kotlin.ranges) under the name the tree calls it.
package ranges;

public final class IntRange extends IntProgression {
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
