// Stand-in for CameraX video's VideoEncoderInfo: the sizes a video encoder takes.
package encoder;

import android.media.MediaCodecInfo;

public final class VideoEncoderInfo {
    public final MediaCodecInfo.VideoCapabilities capabilities;

    public VideoEncoderInfo(MediaCodecInfo.VideoCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    public boolean isSizeSupported(int width, int height) {
        return capabilities.isSizeSupported(width, height);
    }
}
