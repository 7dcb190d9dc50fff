// Stand-in for CameraX's Threads.checkMainThread under its obfuscated name.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.os.Looper;

public final class S5_2 {
    private S5_2() {
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
