// Stand-in for Media3 RTSP's RtspClient.SessionInfoListener error callback under the name the tree calls it.
package app.playback;

public interface ErrorCallback {
    void onError(String message, Throwable error);
}
