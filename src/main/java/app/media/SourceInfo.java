/*
 * Immutable description of a probed source: video size, rotation, frame rate, HDR flag, and the
 * audio channel count, sample rate and optional track id. CodecPlanner.plan reads the audio
 * fields. There a non-positive channel count means no audio and a non-positive sample rate means
 * unknown.
 */
package app.media;

import com.google.android.gms.internal.mlkit_vision_face_bundled.i2_2;
import kotlin.jvm.internal.Intrinsics;

public final class SourceInfo {
    public final int audioChannels;
    public final int audioSampleRate;
    /**
     * Null when no audio track id is known; plan copies it into the AudioPlan.
     */
    public final Integer audioTrackId;
    public final float frameRate;
    public final int height;
    public final boolean hdr;
    public final int rotationDegrees;
    public final int width;

    public SourceInfo(int width, int height, int rotationDegrees, int audioChannels, boolean hdr, float frameRate, int audioSampleRate, Integer audioTrackId) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.audioChannels = audioChannels;
        this.hdr = hdr;
        this.frameRate = frameRate;
        this.audioSampleRate = audioSampleRate;
        this.audioTrackId = audioTrackId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceInfo)) {
            return false;
        }
        SourceInfo sourceInfo = (SourceInfo) obj;
        // frameRate is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // matching Float.hashCode.
        if (this.width != sourceInfo.width || this.height != sourceInfo.height || this.rotationDegrees != sourceInfo.rotationDegrees || this.audioChannels != sourceInfo.audioChannels || this.hdr != sourceInfo.hdr || Float.compare(this.frameRate, sourceInfo.frameRate) != 0 || this.audioSampleRate != sourceInfo.audioSampleRate || !Intrinsics.areEqual(this.audioTrackId, sourceInfo.audioTrackId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = i2_2.D(this.audioSampleRate, (Float.hashCode(this.frameRate) + (Boolean.hashCode(this.hdr) + i2_2.D(this.audioChannels, i2_2.D(this.rotationDegrees, i2_2.D(this.height, Integer.hashCode(this.width) * 31, 31), 31), 31)) * 31) * 31, 31);
        Integer trackId = this.audioTrackId;
        // A null track id adds nothing to the hash; this stays consistent with equals, since equal
        // objects share the same null.
        if (trackId == null) {
            return hash;
        }
        return hash + trackId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SourceInfo(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", rotationDegrees=");
        i2_2.w(sb, this.rotationDegrees, ", audioChannels=", this.audioChannels, ", hdr=");
        sb.append(this.hdr);
        sb.append(", frameRate=");
        sb.append(this.frameRate);
        sb.append(", audioSampleRate=");
        sb.append(this.audioSampleRate);
        sb.append(", audioTrackId=");
        sb.append(this.audioTrackId);
        sb.append(")");
        return sb.toString();
    }
}
