// Stand-in for Media3 RTSP's RtspClient (androidx.media3.exoplayer.rtsp) under the name the tree calls it: the session state its response handling reads and writes.
package app.rtsp;

import android.net.Uri;
import android.util.SparseArray;
import app.address.ServerAddress;
import app.playback.ErrorCallback;
import app.playback.RtspException;
import app.transport.RtspResponse;
import com.google.common.collect.ImmutableList;


public class RtspSession {
    public interface PlaybackListener {
        void onPlaybackStarted(long startPositionUs, ImmutableList trackTimingList);
    }

    public interface MessageSender {
        void send(java.util.List lines);
    }

    public RtspResponse messageChannel;
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();
    public ErrorCallback errorCallback;
    public PlaybackListener listener;
    public MessageSender sender;
    public KeepAliveTask keepAliveTask;
    public String sessionId;
    public String userAgent;
    public Uri uri;
    public ServerAddress address;
    public int state = -1;
    public long sessionTimeoutMs = 60000;
    public long pendingSeekPositionUs = -9223372036854775807L;
    public boolean authenticationAttempted;
    public RtspParser.AuthenticationInfo authenticationInfo;

    /**
     * Empty; RtspClient's counterpart sends SETUP for the next pending track, or PLAY when none
     * remain.
     */
    public void continueSetup() {
    }

    public static void notifyError(RtspSession session, RtspException error) {
        session.errorCallback.onError(error.getMessage(), error);
    }
}
