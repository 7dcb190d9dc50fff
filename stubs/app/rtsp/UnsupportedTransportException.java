// Stand-in for Media3 RTSP's RtspMediaSource.RtspPlaybackException for an unsupported transport.
package app.rtsp;

import app.playback.RtspException;


public class UnsupportedTransportException extends RtspException {
    public UnsupportedTransportException(String message) {
        super(message);
    }
}
