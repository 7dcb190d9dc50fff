// R8's outlined string concatenation and collection helpers under their obfuscated name A.i1_2.
package A;

public final class i1_2 {
    private i1_2() {
    }

    /** The five parts joined in order. */
    public static String l(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** An unmodifiable copy of a map (firebase-encoders' FieldDescriptor properties). */
    public static java.util.Map t(java.util.Map properties) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap(properties));
    }
}
