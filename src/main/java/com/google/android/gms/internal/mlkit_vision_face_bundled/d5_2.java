package com.google.android.gms.internal.mlkit_vision_face_bundled;

/** Parsed start arguments: ParseSuccess or ParseFailure. */
public abstract class d5_2 {
}
