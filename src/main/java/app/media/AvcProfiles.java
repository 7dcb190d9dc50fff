/*
 * Answers whether an H.264 encoder advertises a profile by scanning its declared profile-level
 * pairs; the level is ignored.
 */
package app.media;

import android.media.MediaCodecInfo;

/** Encoder profile check for H.264. */
public final class AvcProfiles {
    private AvcProfiles() {
    }

    /**
     * Whether the encoder lists the AVC profile (8 High, 2 Main) among its profile levels. An
     * encoder whose capabilities cannot be read counts as not supporting it.
     */
    public static boolean supports(MediaCodecInfo info, int profile) {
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
