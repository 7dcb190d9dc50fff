// Stand-in for Media3 effect's listener lambda that reports an available output frame (a Runnable).
package media.tasks;

public final class FrameCallbackTask implements Runnable {
    public final Object owner;
    public final long timestamp;
    public final boolean flag;
    public final int kind;

    public FrameCallbackTask(Object owner, long timestamp, boolean flag, int kind) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.flag = flag;
        this.kind = kind;
    }

    /**
     * run does nothing here, while Media3's lambda notifies its listener.
     */
    @Override
    public void run() {
    }
}
