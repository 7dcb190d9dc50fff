// Stand-in for Media3's FrameDropEffect (androidx.media3.effect.FrameDropEffect): the frame rates.
package androidx.media3.effect;

import androidx.media3.common.Effect;

public final class FrameDropEffect implements Effect {
    /** The input rate the simple effect assumes, or -1 for the timestamp-based effect. */
    public final float expectedFrameRate;
    public final float targetFrameRate;

    private FrameDropEffect(float expectedFrameRate, float targetFrameRate) {
        this.expectedFrameRate = expectedFrameRate;
        this.targetFrameRate = targetFrameRate;
    }

    public static FrameDropEffect createSimpleFrameDropEffect(float expectedFrameRate, float targetFrameRate) {
        return new FrameDropEffect(expectedFrameRate, targetFrameRate);
    }

    public static FrameDropEffect createDefaultFrameDropEffect(float targetFrameRate) {
        return new FrameDropEffect(-1, targetFrameRate);
    }
}
