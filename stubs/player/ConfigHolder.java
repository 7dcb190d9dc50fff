// Stand-in for Media3's ExoPlayerImpl.ComponentListener, the renderer event listener (also met as
// playback.ConfigHolder and app.media.ConfigHolder, its subclasses here): the player and its owner.
package player;

import playback.PlayerImpl;

public class ConfigHolder {
    public PlayerImpl config;
    public ControllerHolder owner;
}
