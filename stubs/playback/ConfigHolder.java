// Media3's ExoPlayerImpl.ComponentListener under another name: see player.ConfigHolder.
package playback;

public class ConfigHolder extends player.ConfigHolder {
}
