// Stand-in for Media3 Transformer's EditedMediaItem (androidx.media3.transformer.EditedMediaItem).
package androidx.media3.transformer;

import androidx.media3.common.MediaItem;

import java.util.Collections;

public final class EditedMediaItem {
    public final MediaItem mediaItem;
    public final boolean removeAudio;
    public final Effects effects;

    private EditedMediaItem(Builder builder) {
        this.mediaItem = builder.mediaItem;
        this.removeAudio = builder.removeAudio;
        this.effects = builder.effects;
    }

    /**
     * Only removeAudio and effects can be set here, while the library's builder also offers
     * removeVideo and slow-motion flattening.
     */
    public static final class Builder {
        private final MediaItem mediaItem;
        private boolean removeAudio;
        private Effects effects = new Effects(Collections.emptyList(), Collections.emptyList());

        public Builder(MediaItem mediaItem) {
            this.mediaItem = mediaItem;
        }

        public Builder setRemoveAudio(boolean removeAudio) {
            this.removeAudio = removeAudio;
            return this;
        }

        public Builder setEffects(Effects effects) {
            this.effects = effects;
            return this;
        }

        public EditedMediaItem build() {
            return new EditedMediaItem(this);
        }
    }
}
