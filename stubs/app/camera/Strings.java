// R8's outlined string concatenation helper under the name the tree calls it.
package app.camera;

public final class Strings {
    private Strings() {
    }

    /** The five parts joined in order. */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** Two labels each followed by its number: a, c, b, d (e.g. "index: 3, size: 2"). */
    public static String concat(String a, String b, int c, int d) {
        return a + c + b + d;
    }

    /** The two parts joined. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** A builder holding the five parts, for more to be appended. */
    public static StringBuilder format(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
