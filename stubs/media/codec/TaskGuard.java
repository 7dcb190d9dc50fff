// Stand-in for a Media3 pending-work counter guarded by a lock.
package media.codec;

public abstract class TaskGuard {
    public final Object lock = new Object();
    public boolean stopped;
    public long pendingCount;
    public Exception pendingError;

    public abstract void completePending();
}
