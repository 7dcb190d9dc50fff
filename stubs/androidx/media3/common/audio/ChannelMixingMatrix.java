// Stand-in for Media3's ChannelMixingMatrix (androidx.media3.common.audio): input to output channels.
package androidx.media3.common.audio;

public final class ChannelMixingMatrix {
    public final int inputChannelCount;
    public final int outputChannelCount;

    private ChannelMixingMatrix(int inputChannelCount, int outputChannelCount) {
        this.inputChannelCount = inputChannelCount;
        this.outputChannelCount = outputChannelCount;
    }

    /**
     * Keeps the counts only; the library also builds default mixing coefficients and rejects pairs
     * it has none for.
     */
    public static ChannelMixingMatrix create(int inputChannelCount, int outputChannelCount) {
        return new ChannelMixingMatrix(inputChannelCount, outputChannelCount);
    }
}
