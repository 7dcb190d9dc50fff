// Stand-in for firebase-encoders' ObjectEncoder (com.google.firebase.encoders.ObjectEncoder), its
// encode taking the value and the ObjectEncoderContext untyped.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
