// Stand-in for Media3's ObuParser.SequenceHeader (androidx.media3.container) under its obfuscated
// name x1.t_2: the flags and frame-id length an AV1 frame header parse depends on.
package x1;

public final class t_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public int f;
}
