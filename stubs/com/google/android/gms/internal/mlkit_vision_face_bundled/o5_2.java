// Stand-in for ML Kit face detection's log-event details (the type only) under its obfuscated name.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public class o5_2 {
}
