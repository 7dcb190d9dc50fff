// Stand-in for ML Kit face detection's logging enum (contour mode) under its obfuscated name.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum U4_2 {
    NO_CONTOURS, ALL_CONTOURS
}
