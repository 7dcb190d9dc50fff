// Stand-in for Media3 HLS's HlsSampleStreamWrapper.Callback (its prepared callback).
package track;

public interface TrackCallback {
    void finishPreparing();
}
