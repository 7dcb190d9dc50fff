// Stand-in for androidx.core's TraceCompat.beginSection under its obfuscated name.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.os.Trace;

public final class W5_2 {
    private W5_2() {
    }

    public static void a(String section) {
        Trace.beginSection(section);
    }
}
