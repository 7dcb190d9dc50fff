// Stand-in for firebase-encoders' ObjectEncoderContext (com.google.firebase.encoders.ObjectEncoderContext).
package com.google.firebase.encoders;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
