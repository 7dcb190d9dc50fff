// kotlinx-atomicfu's atomic(initial) under its obfuscated name: a new AtomicRef box.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import app.atomic.AtomicRefHolder;

public final class F6_2 {
    private F6_2() {
    }

    public static AtomicRefHolder c(Object initial) {
        AtomicRefHolder ref = new AtomicRefHolder();
        ref.a = initial;
        return ref;
    }
}
