// Stand-in for ML Kit face detection's log-event options, under its obfuscated name.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import results.ResultPoster;

public final class S4_2 {
    public final ResultPoster builder;

    public S4_2(ResultPoster builder) {
        this.builder = builder;
    }
}
