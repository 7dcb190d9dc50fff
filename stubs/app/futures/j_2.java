// Stand-in for Guava's RegularImmutableMap as ML Kit shades it: keys and values alternate in w, x is the size.
package app.futures;

public class j_2 {
    public final transient Object[] w;
    public final transient int x;

    public j_2(Object[] alternatingKeysAndValues, int size) {
        this.w = alternatingKeysAndValues;
        this.x = size;
    }
}
