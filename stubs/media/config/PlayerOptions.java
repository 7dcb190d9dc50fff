// Stand-in for video_player's ExoPlayerProvider, under the name the tree calls it.
package media.config;

import player.ResultPoster;

public interface PlayerOptions {
    ResultPoster get();
}
