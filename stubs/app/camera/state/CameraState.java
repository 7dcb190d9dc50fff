// Stand-in for camera-pipe-integration's Camera2CameraControlCompat state: the capture request options being built, and the pending update and request continuations.
package app.camera.state;

import app.camera.CaptureRequestHolder;
import cameracore.MutableConfig;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public class CameraState {
    public final Object binderLock = new Object();
    public final Object continuationLock = new Object();
    public final ConfigBuilder configBuilder = new ConfigBuilder();
    public Pending updateContinuation;
    public Pending requestContinuation;

    /** A continuation completed when the options reach a request (none run here), failed when the control resets. */
    public CompletableDeferred createContinuation(CaptureRequestHolder holder, boolean cancelPrevious) {
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        synchronized (continuationLock) {
            if (cancelPrevious && updateContinuation != null) {
                updateContinuation.deferred.cancel(null);
            }
            updateContinuation = new Pending(deferred);
        }
        return deferred;
    }

    /** Camera2ImplConfig.Builder. */
    public static final class ConfigBuilder {
        public final MutableConfig mutableConfig = MutableConfig.create();
    }

    /** A pending continuation. */
    public static final class Pending {
        public final CompletableDeferred deferred;

        public Pending(CompletableDeferred deferred) {
            this.deferred = deferred;
        }

        public void failWith(Throwable error) {
            deferred.completeExceptionally(error);
        }
    }
}
