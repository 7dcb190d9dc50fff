// Stand-in for ML Kit face detection's logging enum (log event names) under its obfuscated name.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum p5_2 {
    OPTIONAL_MODULE_FACE_DETECTION_CREATE, OPTIONAL_MODULE_FACE_DETECTION_INFERENCE
}
