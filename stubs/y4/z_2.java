// Stand-in for firebase-encoders' AtProtobuf value (tag and int encoding) as ML Kit text-recognition shades it (y4.z_2).
package y4;

public final class z_2 {
    public final int tag;
    public final B_2 intEncoding;

    public z_2(int tag, B_2 intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
