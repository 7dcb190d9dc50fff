// Stand-in for firebase-encoders' ObjectEncoder (com.google.firebase.encoders.ObjectEncoder) under its obfuscated name a5.d_2.
package a5;

import java.io.IOException;

public interface d_2 {
    void encode(Object value, Object context) throws IOException;
}
