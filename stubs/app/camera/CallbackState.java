// Stand-in for camera-pipe-integration's State3AControl: the 3A settings of the active camera, the request that applies them, and the waiters for that request.
package app.camera;

import java.util.ArrayList;
import java.util.List;

import device.DeviceCharacteristics;
import kotlinx.coroutines.CompletableDeferred;

public class CallbackState {
    public final Object lock = new Object();
    public final Camera camera;
    public ActionScheduler scheduler;
    public int mode = 1;
    public int flashMode = 2;
    public boolean torch;
    public Integer exposure;
    public Integer preferredAeMode;
    public long activeId;
    public final List callbacks = new ArrayList();
    /** The same signals, as the completion that resumes them removes them. */
    public final List waiters = callbacks;

    public CallbackState(Camera camera) {
        this.camera = camera;
    }

    /** invalidate: a new request id; the settings are applied for it. */
    public void refresh() {
        synchronized (lock) {
            activeId++;
        }
    }

    /** Fails every pending waiter with the error. */
    public void fail(Throwable error) {
        List pending;
        synchronized (lock) {
            pending = new ArrayList(callbacks);
            callbacks.clear();
        }
        for (Object waiter : pending) {
            ((CompletableDeferred) waiter).completeExceptionally(error);
        }
    }

    /** The AE mode for the template, torch and exposure: ON (1) while the torch is on, else the template's mode. */
    public int aeMode(int mode, boolean torch, Integer exposure) {
        return torch ? 1 : mode;
    }

    /** The camera's properties. */
    public static final class Camera {
        public final DeviceCharacteristics characteristics;

        public Camera(DeviceCharacteristics characteristics) {
            this.characteristics = characteristics;
        }
    }
}
