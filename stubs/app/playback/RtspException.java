// Stand-in for Media3 RTSP's RtspMediaSource.RtspPlaybackException under the name the tree calls it.
package app.playback;

public class RtspException extends Exception {
    public RtspException(String message) {
        super(message);
    }

    public RtspException(Throwable cause) {
        super(cause);
    }
}
