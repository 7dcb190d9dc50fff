// protobuf-javalite's ByteString under its obfuscated name com.google.protobuf.j_2; hands on to it.
package com.google.protobuf;

public final class j_2 {
    private j_2() {
    }

    /** copyFrom(bytes, offset, size), arguments in R8's order. */
    public static ByteString k(int offset, int size, byte[] bytes) {
        return ByteString.copyFrom(bytes, offset, size);
    }
}
