// Stand-in for Media3's ExoPlayerImpl. It renders nothing: preparing reads the item's video size,
// rotation and duration with the platform's MediaMetadataRetriever, then reports the ready state
// to its listeners on the application thread (its looper), as ExoPlayer does.
package player;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import media.base.PlayerEventListener;
import media.common.TimeSource;
import media.common.TrackFormat;
import media.common.VideoDimensions;

import java.util.ArrayList;
import java.util.List;

public class PlayerCore implements ResultPoster {
    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;
    private final Looper looper = Looper.myLooper();
    private final Handler handler = new Handler(looper);
    private final List<PlayerEventListener> listeners = new ArrayList<>();
    private TimeSource mediaItem;
    private long durationMs;
    private int state = STATE_IDLE;
    public VideoDimensions videoSize = new VideoDimensions(0, 0, 1f);
    public TrackFormat videoFormat;
    public Surface surface;

    /** verifyApplicationThread. */
    public void verifyThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    /** getDuration, under the name the tree calls it: the duration in milliseconds. */
    public long getPosition() {
        verifyThread();
        return durationMs;
    }

    @Override
    public void setMediaItem(TimeSource mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public void prepare() {
        // Unlike ExoPlayer, which checks the application thread in prepare, this stub accepts a
        // call from any thread; the work still runs on the looper captured at construction.
        handler.post(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                android.net.Uri uri = android.net.Uri.parse(mediaItem.uri);
                if ("file".equals(uri.getScheme())) {
                    retriever.setDataSource(uri.getPath());
                } else {
                    retriever.setDataSource(mediaItem.uri, new java.util.HashMap<>());
                }
                int width = number(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                int height = number(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                videoSize = new VideoDimensions(width, height, 1f);
                videoFormat = new TrackFormat(number(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                durationMs = number(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION);
            } finally {
                try {
                    retriever.release();
                } catch (java.io.IOException e) {
                    // Nothing was held open.
                }
            }
            state = STATE_READY;
            for (PlayerEventListener listener : new ArrayList<>(listeners)) {
                listener.onPlaybackStateChanged(state);
            }
        });
    }

    private static int number(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        // A missing key reads as 0, so an unknown duration is 0 here, while ExoPlayer's
        // getDuration gives C.TIME_UNSET.
        return value == null ? 0 : Integer.parseInt(value);
    }

    @Override
    public void addListener(PlayerEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setSurface(Surface surface) {
        verifyThread();
        this.surface = surface;
    }

    @Override
    public void release() {
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
        surface = null;
        state = STATE_IDLE;
    }
}
