package com.google.android.gms.internal.mlkit_vision_face_bundled;

/** Audio track choice from the MP4 boxes: NoAudio, OnlySpatial or Use. */
public abstract class Q4_2 {
}
