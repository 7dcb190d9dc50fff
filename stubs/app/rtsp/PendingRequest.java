// Stand-in for Media3 RTSP's RtspRequest (androidx.media3.exoplayer.rtsp) under the name the tree calls it.
package app.rtsp;

public class PendingRequest {
    public int method;
    public RtspHeaders headers;
}
