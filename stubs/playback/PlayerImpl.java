// Stand-in for Media3's ExoPlayerImpl: its analytics collector, current video output and listener set.
package playback;

import analytics.PlayerState;
import media.tasks.ListenerInvoker;

public class PlayerImpl {
    public PlayerState player;
    public Object output;
    public Listeners listeners;

    /** Media3's ListenerSet (sendEvent under the name the tree calls it). */
    public interface Listeners {
        void dispatch(int eventFlag, ListenerInvoker event);
    }
}
