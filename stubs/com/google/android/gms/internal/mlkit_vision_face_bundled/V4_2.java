// Stand-in for ML Kit face detection's logging enum (landmark mode) under its obfuscated name.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum V4_2 {
    NO_LANDMARKS, ALL_LANDMARKS
}
