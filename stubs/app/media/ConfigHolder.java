// Media3's ExoPlayerImpl.ComponentListener under another name: see player.ConfigHolder.
package app.media;

public class ConfigHolder extends playback.ConfigHolder {
}
