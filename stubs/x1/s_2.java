// Stand-in for Media3's ObuParser.Obu (androidx.media3.container) under its obfuscated name x1.s_2:
// an OBU's type and payload.
package x1;

import java.nio.ByteBuffer;

public final class s_2 {
    public final int a;
    public final ByteBuffer b;

    public s_2(int type, ByteBuffer payload) {
        this.a = type;
        this.b = payload;
    }
}
