// Stand-in for ML Kit face detection's logging enum (classification mode) under its obfuscated name.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum T4_2 {
    NO_CLASSIFICATIONS, ALL_CLASSIFICATIONS
}
