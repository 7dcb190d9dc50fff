// Stand-in for CameraX video's VideoEncoderInfo finder: the device's first video encoder for a MIME type, from MediaCodecList.
package encoder;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class EncoderProfilesResolver {
    private EncoderProfilesResolver() {
    }

    public static VideoEncoderInfo findEncoderInfo(String mimeType) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    MediaCodecInfo.VideoCapabilities capabilities = info.getCapabilitiesForType(type).getVideoCapabilities();
                    if (capabilities != null) {
                        return new VideoEncoderInfo(capabilities);
                    }
                }
            }
        }
        return null;
    }
}
