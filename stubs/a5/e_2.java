// Stand-in for firebase-encoders' ObjectEncoderContext (com.google.firebase.encoders.ObjectEncoderContext) under its obfuscated name a5.e_2.
package a5;

import java.io.IOException;

public interface e_2 {
    e_2 add(c_2 field, Object value) throws IOException;
}
