// Stand-in for firebase-encoders' Protobuf.IntEncoding as ML Kit shades it.
package app.futures;

public enum r_2 {
    DEFAULT
}
