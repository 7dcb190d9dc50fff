package com.google.android.gms.internal.mlkit_vision_face_bundled;

/** Source probe result: Success or Failure. */
public abstract class e5_2 {
}
