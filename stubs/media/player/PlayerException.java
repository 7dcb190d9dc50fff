// Stand-in for Media3's ExoPlaybackException.
package media.player;

public class PlayerException extends Exception {
    public PlayerException(String message) {
        super(message);
    }
}
