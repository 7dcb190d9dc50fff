// Stand-in for Media3 Transformer's DefaultEncoderFactory (androidx.media3.transformer): keeps the
// requested encoder settings and the video encoder selector.
package androidx.media3.transformer;

import android.content.Context;

public final class DefaultEncoderFactory {
    public final VideoEncoderSettings requestedVideoEncoderSettings;
    public final AudioEncoderSettings requestedAudioEncoderSettings;
    public final EncoderSelector videoEncoderSelector;

    private DefaultEncoderFactory(Builder builder) {
        this.requestedVideoEncoderSettings = builder.video;
        this.requestedAudioEncoderSettings = builder.audio;
        this.videoEncoderSelector = builder.selector;
    }

    public static final class Builder {
        private VideoEncoderSettings video = new VideoEncoderSettings.Builder().build();
        private AudioEncoderSettings audio = new AudioEncoderSettings.Builder().build();
        private EncoderSelector selector = EncoderSelector.DEFAULT;

        /**
         * The context is ignored here; the library's builder keeps it for creating codecs.
         */
        public Builder(Context context) {
        }

        public Builder setRequestedVideoEncoderSettings(VideoEncoderSettings settings) {
            this.video = settings;
            return this;
        }

        public Builder setRequestedAudioEncoderSettings(AudioEncoderSettings settings) {
            this.audio = settings;
            return this;
        }

        public Builder setVideoEncoderSelector(EncoderSelector selector) {
            this.selector = selector;
            return this;
        }

        public DefaultEncoderFactory build() {
            return new DefaultEncoderFactory(this);
        }
    }
}
