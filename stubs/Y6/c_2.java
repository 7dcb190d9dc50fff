// Kotlin's IntRange (kotlin.ranges) under its obfuscated name Y6.c_2.
package Y6;

public class c_2 extends a_2 {
    public c_2(int first, int last, int step) {
        super(first, last, step);
    }
}
