// Stand-in for Media3's ExoPlayerImpl / ExoPlayerImplInternal as the tree reads them: its listener
// set, analytics collector and renderer holders.
package player;

import eventqueue.ListenerQueue;
import playerstate.PlayerState;

public class ControllerHolder {
    public ListenerQueue events;
    public PlayerState state;
    public RendererHolder[] listeners;

    /** Media3's RendererHolder (its renderer). */
    public static class RendererHolder {
        public Renderer renderer;
    }

    /** Media3's Renderer (its reset). */
    public interface Renderer {
        void reset();
    }
}
