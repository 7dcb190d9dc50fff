package com.google.android.gms.internal.mlkit_vision_face_bundled;

/** Audio source decision: NoAudioTrack, Extractor or Unsupported. */
public abstract class R4_2 {
}
