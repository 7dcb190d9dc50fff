// Stand-in for Media3's PlayerMessage: its target, type and payload, and the processed mark.
package media.player;

public class PlayerMessage {
    public Target handler;
    public int type;
    public Object payload;
    public boolean processed;

    /**
     * Here the argument sets processed; Media3 always marks it processed and records delivery.
     */
    public synchronized void markProcessed(boolean processed) {
        this.processed = processed;
        notifyAll();
    }

    /** Media3's PlayerMessage.Target. */
    public interface Target {
        void handleMessage(int type, Object payload) throws PlayerException;
    }
}
