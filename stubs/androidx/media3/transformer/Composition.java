// Stand-in for Media3 Transformer's Composition (androidx.media3.transformer.Composition).
package androidx.media3.transformer;

import java.util.Arrays;
import java.util.List;

public final class Composition {
    public static final int HDR_MODE_KEEP_HDR = 0;
    public static final int HDR_MODE_TONE_MAP_HDR_TO_SDR_USING_OPEN_GL = 2;
    public final List<EditedMediaItemSequence> sequences;
    public final int hdrMode;

    private Composition(Builder builder) {
        this.sequences = builder.sequences;
        this.hdrMode = builder.hdrMode;
    }

    public static final class Builder {
        private final List<EditedMediaItemSequence> sequences;
        private int hdrMode = HDR_MODE_KEEP_HDR;

        /**
         * Accepts zero sequences; the library's builder rejects an empty list.
         */
        public Builder(EditedMediaItemSequence... sequences) {
            this.sequences = Arrays.asList(sequences);
        }

        public Builder setHdrMode(int hdrMode) {
            this.hdrMode = hdrMode;
            return this;
        }

        public Composition build() {
            return new Composition(this);
        }
    }
}
