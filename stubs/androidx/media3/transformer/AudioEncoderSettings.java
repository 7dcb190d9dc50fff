// Stand-in for Media3 Transformer's AudioEncoderSettings (androidx.media3.transformer).
package androidx.media3.transformer;

public final class AudioEncoderSettings {
    public static final int NO_VALUE = -1;
    /**
     * Only the bitrate is kept here, while the library's settings also carry a profile.
     */
    public final int bitrate;

    private AudioEncoderSettings(Builder builder) {
        this.bitrate = builder.bitrate;
    }

    public static final class Builder {
        private int bitrate = NO_VALUE;

        public Builder setBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public AudioEncoderSettings build() {
            return new AudioEncoderSettings(this);
        }
    }
}
