// Stand-in for ML Kit's FaceDetectorOptions (performance, landmark, classification, contour modes, tracking, min face size) under its obfuscated name.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public class D7 {
    public int t;
    public int u;
    public int v;
    public int w;
    public boolean x;
    public float y;
}
