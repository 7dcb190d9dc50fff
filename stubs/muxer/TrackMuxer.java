// Stand-in for Media3's Muxer: tracks and metadata added to the output.
package muxer;

public interface TrackMuxer {
    /** The new track's id. */
    int addTrack(Object format) throws MuxerException;

    void addMetadata(Object entry);
}
