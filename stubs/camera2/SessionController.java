// Stand-in for camera-pipe's VirtualCameraState: the state a session sees, its device, and the
// lease token it holds until shut down.
package camera2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import lease.LeaseToken;

public final class SessionController {
    public final Object lock = new Object();
    public final CoroutineScope scope;
    public final MutableStateFlow states = StateFlowKt.MutableStateFlow(null);
    public boolean closed;
    public Job job;
    public LeaseToken leaseToken;
    public SessionDeviceWrapper device;

    public SessionController(CoroutineScope scope) {
        this.scope = scope;
    }

    public void updateState(CameraState state) {
        states.setValue(state);
    }

    public void shutdown(Object cause) {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            if (job != null) {
                job.cancel(null);
            }
            if (leaseToken != null) {
                leaseToken.close();
            }
        }
        states.setValue(new ClosedState());
    }
}
