// Stand-in for firebase-encoders' AtProtobuf value (a @Protobuf with tag and int encoding) as ML Kit shades it.
package app.futures;

public final class p_2 {
    public final int tag;
    public final r_2 intEncoding;

    public p_2(int tag, r_2 intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
