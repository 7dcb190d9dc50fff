// Stand-in for Media3's MpegAudioUtil.getFrameSize: the frame size an MPEG audio header gives, or -1.
package extractor;

public final class AudioHeaders {
    private static final int[] RATES = {44100, 48000, 32000};
    private static final int[] KBPS_V1_L1 = {32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448};
    private static final int[] KBPS_V2_L1 = {32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256};
    private static final int[] KBPS_V1_L2 = {32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384};
    private static final int[] KBPS_V1_L3 = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] KBPS_V2 = {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    private AudioHeaders() {
    }

    public static int getFrameSize(int header) {
        if ((header & 0xFFE00000) != 0xFFE00000) {
            return -1;
        }
        int version = (header >>> 19) & 3;
        int layer = (header >>> 17) & 3;
        int bitrateIndex = (header >>> 12) & 15;
        int rateIndex = (header >>> 10) & 3;
        if (version == 1 || layer == 0 || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
            return -1;
        }
        int rate = RATES[rateIndex] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
        int padding = (header >>> 9) & 1;
        boolean v1 = version == 3;
        if (layer == 3) {
            int bitrate = (v1 ? KBPS_V1_L1 : KBPS_V2_L1)[bitrateIndex - 1] * 1000;
            return (12 * bitrate / rate + padding) * 4;
        }
        int bitrate = (v1 ? (layer == 2 ? KBPS_V1_L2 : KBPS_V1_L3) : KBPS_V2)[bitrateIndex - 1] * 1000;
        if (v1) {
            return 144 * bitrate / rate + padding;
        }
        return (layer == 1 ? 72 : 144) * bitrate / rate + padding;
    }
}
