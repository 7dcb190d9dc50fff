// Stand-in for ML Kit's face-detection logger under its obfuscated name: model override, context value and last log times.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import com.google.common.base.Optional;

import java.util.HashMap;

public class x7 {
    public Optional e = Optional.absent();
    public Object g;
    public final HashMap i = new HashMap();
}
