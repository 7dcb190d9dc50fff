// Stand-in for Media3 Transformer's Effects (androidx.media3.transformer.Effects).
package androidx.media3.transformer;

import androidx.media3.common.Effect;
import androidx.media3.common.audio.AudioProcessor;

import java.util.List;

public final class Effects {
    public final List<AudioProcessor> audioProcessors;
    public final List<Effect> videoEffects;

    /**
     * Keeps the caller's lists, so later changes to them show through; the library copies them
     * into immutable lists.
     */
    public Effects(List<AudioProcessor> audioProcessors, List<Effect> videoEffects) {
        this.audioProcessors = audioProcessors;
        this.videoEffects = videoEffects;
    }
}
