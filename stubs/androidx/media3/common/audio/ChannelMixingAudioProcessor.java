// Stand-in for Media3's ChannelMixingAudioProcessor (androidx.media3.common.audio): keeps its matrices.
package androidx.media3.common.audio;

import java.util.ArrayList;
import java.util.List;

public final class ChannelMixingAudioProcessor implements AudioProcessor {
    public final List<ChannelMixingMatrix> matrices = new ArrayList<>();

    /**
     * Appends, so two matrices with the same input channel count both stay; the library keys
     * matrices by input count, and a later one replaces an earlier one.
     */
    public void putChannelMixingMatrix(ChannelMixingMatrix matrix) {
        matrices.add(matrix);
    }
}
