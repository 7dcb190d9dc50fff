// Stand-in for Media3's ExtractorOutput (androidx.media3.extractor).
package androidx.media3.extractor;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void seekMap(SeekMap seekMap);

    void endTracks();
}
