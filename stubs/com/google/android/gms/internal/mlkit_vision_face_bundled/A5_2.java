// Kotlin's FilesKt.readBytes (kotlin.io) under its obfuscated name; hands on to it.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.io.File;

import kotlin.io.FilesKt;

public final class A5_2 {
    private A5_2() {
    }

    public static byte[] a(File file) {
        return FilesKt.readBytes(file);
    }
}
