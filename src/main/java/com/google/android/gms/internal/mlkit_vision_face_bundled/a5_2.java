package com.google.android.gms.internal.mlkit_vision_face_bundled;

/** Frame-drop choice: EveryFrame, EveryNth or ByTimestamp. */
public abstract class a5_2 {
}
