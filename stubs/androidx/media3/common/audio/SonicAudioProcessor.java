// Stand-in for Media3's SonicAudioProcessor (androidx.media3.common.audio): keeps its output rate.
package androidx.media3.common.audio;

public final class SonicAudioProcessor implements AudioProcessor {
    public int outputSampleRateHz = -1;

    public void setOutputSampleRateHz(int sampleRateHz) {
        this.outputSampleRateHz = sampleRateHz;
    }
}
