// Stand-in for Media3 Transformer's VideoEncoderSettings (androidx.media3.transformer).
package androidx.media3.transformer;

/**
 * Keeps only the bitrate, profile, level and key-frame interval, with the Builder's defaults; the
 * Media3 class also holds a bitrate mode and other settings this stub lacks.
 */
public final class VideoEncoderSettings {
    public static final int NO_VALUE = -1;
    public final int bitrate;
    public final int profile;
    public final int level;
    public final float iFrameIntervalSeconds;

    private VideoEncoderSettings(Builder builder) {
        this.bitrate = builder.bitrate;
        this.profile = builder.profile;
        this.level = builder.level;
        this.iFrameIntervalSeconds = builder.iFrameIntervalSeconds;
    }

    public static final class Builder {
        private int bitrate = NO_VALUE;
        private int profile = NO_VALUE;
        private int level = NO_VALUE;
        private float iFrameIntervalSeconds = 1.0f;

        public Builder setBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Builder setEncodingProfileLevel(int encodingProfile, int encodingLevel) {
            this.profile = encodingProfile;
            this.level = encodingLevel;
            return this;
        }

        public Builder setiFrameIntervalSeconds(float iFrameIntervalSeconds) {
            this.iFrameIntervalSeconds = iFrameIntervalSeconds;
            return this;
        }

        public VideoEncoderSettings build() {
            return new VideoEncoderSettings(this);
        }
    }
}
