// Stand-in for Media3's ExoPlayer interface, with the members video_player calls.
package player;

import android.view.Surface;

import media.base.PlayerEventListener;
import media.common.TimeSource;

public interface ResultPoster {
    void setMediaItem(TimeSource mediaItem);

    void prepare();

    void addListener(PlayerEventListener listener);

    void setSurface(Surface surface);

    void release();
}
