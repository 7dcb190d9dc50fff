// Stand-in for datatransport's Transformer (com.google.android.datatransport.Transformer) under its obfuscated name A3.f_2.
package A3;

public interface f_2 {
    Object apply_2(Object value);
}
