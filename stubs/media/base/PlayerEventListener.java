// Stand-in for video_player's ExoPlayerEventListener: the first ready state sends the initialized
// event.
package media.base;

import media.events.EventSink;

import player.ResultPoster;

public abstract class PlayerEventListener {
    public static final int STATE_READY = 3;
    public final ResultPoster player;
    public final EventSink eventSink;
    private boolean initialized;

    protected PlayerEventListener(ResultPoster player, EventSink eventSink) {
        this.player = player;
        this.eventSink = eventSink;
    }

    /** sendInitialized. */
    public abstract void publishVideoSize();

    /**
     * Unlike video_player's listener, only the ready state is handled here; buffering and end go
     * unreported.
     */
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == STATE_READY && !initialized) {
            initialized = true;
            publishVideoSize();
        }
    }
}
