// Stand-in for ML Kit face detection's logged detector options, built from its builder, under its obfuscated name.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import rtsp.MediaHolder;

public final class X4_2 {
    public final MediaHolder options;

    public X4_2(MediaHolder options) {
        this.options = options;
    }
}
