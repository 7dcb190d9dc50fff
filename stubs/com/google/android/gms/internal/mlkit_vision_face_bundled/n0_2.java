// Kotlin's ComparisonsKt.compareValues (kotlin.comparisons) under its obfuscated name n0_2; hands
// on to it.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import kotlin.comparisons.ComparisonsKt;

public final class n0_2 {
    private n0_2() {
    }

    public static int a(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
