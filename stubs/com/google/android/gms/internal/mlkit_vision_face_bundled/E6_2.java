// Kotlin's CharsKt (kotlin.text) under its obfuscated name E6_2; hands on to it.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import kotlin.text.CharsKt;

public final class E6_2 {
    private E6_2() {
    }

    /** checkRadix. */
    public static int a(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** equals(other, ignoreCase). */
    public static boolean b(char c, char other, boolean ignoreCase) {
        return CharsKt.equals(c, other, ignoreCase);
    }

    /** isWhitespace. */
    public static boolean c(char c) {
        return CharsKt.isWhitespace(c);
    }
}
