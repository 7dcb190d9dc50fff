// Stand-in for firebase-encoders' Protobuf.IntEncoding as ML Kit text-recognition shades it (y4.B_2).
package y4;

public enum B_2 {
    /**
     * Has only DEFAULT here, while the library's enum also has SIGNED and FIXED.
     */
    DEFAULT
}
