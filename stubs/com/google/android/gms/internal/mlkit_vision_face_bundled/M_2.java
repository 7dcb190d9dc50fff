// Stand-in for camera-pipe's Metadata.Key.create (androidx.camera.camera2.pipe.Metadata) under its
// obfuscated name M_2: a named, typed key, registered by name.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import kotlin.reflect.KClass;
import pipe.TypedKey;

public final class M_2 {
    private M_2() {
    }

    public static TypedKey a(KClass type, String name) {
        TypedKey key = new TypedKey(name, type);
        TypedKey.registry.put(name, key);
        return key;
    }
}
