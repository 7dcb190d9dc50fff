// Stand-in for Media3's FlacStreamMetadata (sample rate and total samples) under the name the tree calls it.
package app.extractor;

public class SeekTable {
    public long sampleRate;
    public long sampleCount;
}
