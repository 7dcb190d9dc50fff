// Stand-in for camera-pipe's WakeLock token: closing it gives its count back, and the last one out
// releases the lock.
package lease;

public final class LeaseToken {
    public final ExecutorTask lease;
    private boolean closed;

    public LeaseToken(ExecutorTask lease) {
        this.lease = lease;
    }

    public boolean close() {
        boolean last;
        synchronized (lease.lock) {
            if (closed) {
                return false;
            }
            closed = true;
            lease.refCount--;
            last = lease.refCount == 0;
        }
        if (last) {
            lease.release();
        }
        return true;
    }
}
