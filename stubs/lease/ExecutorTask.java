// Stand-in for camera-pipe's WakeLock (androidx.camera.camera2.pipe.core.WakeLock): counted tokens;
// once released, no token can be taken and onRelease runs once.
package lease;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ExecutorTask {
    public final Object lock = new Object();
    public final CoroutineScope scope;
    public final Function0 onRelease;
    public int refCount;
    public boolean released;
    public Job closeJob;

    public ExecutorTask(CoroutineScope scope, Function0 onRelease) {
        this.scope = scope;
        this.onRelease = onRelease;
    }

    public boolean release() {
        synchronized (lock) {
            if (released) {
                return false;
            }
            released = true;
            if (closeJob != null) {
                closeJob.cancel(null);
                closeJob = null;
            }
        }
        onRelease.invoke();
        return true;
    }
}
