// Stand-in for ML Kit face detection's logging enum (module type) under its obfuscated name.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum n5_2 {
    TYPE_THIN, TYPE_THICK
}
