// Stand-in for ML Kit face detection's logging enum (performance mode) under its obfuscated name.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum W4_2 {
    FAST, ACCURATE
}
