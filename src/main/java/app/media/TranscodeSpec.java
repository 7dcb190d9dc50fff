/*
 * Immutable set of transcode targets: video bitrate, long-edge and frame-rate caps, keyframe
 * interval, stereo and mono audio bitrates, and the allowMain flag. CodecPlanner.plan takes
 * audioBitrate for stereo output and audioBitrateMono for mono output as the requested bitrate,
 * before snapping it onto a range.
 */
package app.media;

import com.google.android.gms.internal.mlkit_vision_face_bundled.i2_2;

public final class TranscodeSpec {
    public final boolean allowMain;
    /**
     * Requested stereo bitrate, which plan may replace with a range bound; for example, 128000
     * becomes 96000 when the highest range is 64000..96000.
     */
    public final int audioBitrate;
    /**
     * Requested mono bitrate; plan floors supplied ranges at 32000 for mono output.
     */
    public final int audioBitrateMono;
    public final int keyframeSec;
    public final int maxFps;
    public final int maxLongEdge;
    public final int videoBitrate;

    public TranscodeSpec(int videoBitrate, int maxLongEdge, int maxFps, int audioBitrate, int audioBitrateMono, int keyframeSec, boolean allowMain) {
        this.videoBitrate = videoBitrate;
        this.maxLongEdge = maxLongEdge;
        this.maxFps = maxFps;
        this.audioBitrate = audioBitrate;
        this.audioBitrateMono = audioBitrateMono;
        this.keyframeSec = keyframeSec;
        this.allowMain = allowMain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranscodeSpec)) {
            return false;
        }
        TranscodeSpec transcodeSpec = (TranscodeSpec) obj;
        // All seven fields take part here, matching the fields hashed below.
        if (this.videoBitrate != transcodeSpec.videoBitrate || this.maxLongEdge != transcodeSpec.maxLongEdge || this.maxFps != transcodeSpec.maxFps || this.audioBitrate != transcodeSpec.audioBitrate || this.audioBitrateMono != transcodeSpec.audioBitrateMono || this.keyframeSec != transcodeSpec.keyframeSec || this.allowMain != transcodeSpec.allowMain) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.allowMain) + i2_2.D(this.keyframeSec, i2_2.D(this.audioBitrateMono, i2_2.D(this.audioBitrate, i2_2.D(this.maxFps, i2_2.D(this.maxLongEdge, Integer.hashCode(this.videoBitrate) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TranscodeSpec(videoBitrate=");
        sb.append(this.videoBitrate);
        sb.append(", maxLongEdge=");
        sb.append(this.maxLongEdge);
        sb.append(", maxFps=");
        i2_2.w(sb, this.maxFps, ", audioBitrate=", this.audioBitrate, ", audioBitrateMono=");
        i2_2.w(sb, this.audioBitrateMono, ", keyframeSec=", this.keyframeSec, ", allowMain=");
        sb.append(this.allowMain);
        sb.append(")");
        return sb.toString();
    }
}
