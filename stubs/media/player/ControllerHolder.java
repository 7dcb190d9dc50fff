// Stand-in for a Media3 ExoPlayer holder of the analytics collector.
package media.player;

import media.analytics.PlayerState;

public class ControllerHolder {
    public PlayerState playerState;
}
