// Stand-in for the record plugin's RecordConfig: the values reported with onConfigChanged.
package model;

import java.util.Map;

public class RecordConfig {
    public final Map extras;
    public final int sampleRate;
    public final int numChannels;
    public final int bitRate;

    public RecordConfig(Map extras, int sampleRate, int numChannels, int bitRate) {
        this.extras = extras;
        this.sampleRate = sampleRate;
        this.numChannels = numChannels;
        this.bitRate = bitRate;
    }
}
