// Kotlin's CloseableKt.closeFinally (kotlin.io) under its obfuscated name; hands on to it.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class z5_2 {
    private z5_2() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
