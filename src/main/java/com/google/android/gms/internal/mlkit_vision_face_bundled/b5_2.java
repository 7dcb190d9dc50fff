package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.media.MediaCodecInfo;

/** Encoder profile check for H.264. */
public final class b5_2 {
    private b5_2() {
    }

    /**
     * Whether the encoder lists the AVC profile (8 High, 2 Main) among its profile levels. An
     * encoder whose capabilities cannot be read counts as not supporting it.
     */
    public static boolean a(MediaCodecInfo info, int profile) {
        MediaCodecInfo.CodecCapabilities capabilities;
        try {
            capabilities = info.getCapabilitiesForType("video/avc");
        } catch (RuntimeException e) {
            return false;
        }
        for (MediaCodecInfo.CodecProfileLevel level : capabilities.profileLevels) {
            if (level.profile == profile) {
                return true;
            }
        }
        return false;
    }
}
