package com.google.android.gms.internal.mlkit_vision_face_bundled;

/** Encoder choice: CodecUse or NoCodecSelection. */
public abstract class Z4 {
}
