// Stand-in for Media3's ExtractorOutput: track, seekMap and endTracks under the names the tree calls them.
package extractor;

public interface ChannelProvider {
    Channel obtainChannel(int id, int type);

    void attach(ChannelListener seekMap);

    void markAllDirty();
}
