// Stand-in for ML Kit's face-detection logger under its obfuscated name: model override, context value and last log times.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.HashMap;

import opt.OptionalValue;

public class x7 {
    public OptionalValue e = new OptionalValue(null);
    public Object g;
    public final HashMap i = new HashMap();
}
