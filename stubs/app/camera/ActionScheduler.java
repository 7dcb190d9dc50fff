// Stand-in for camera-pipe-integration's UseCaseCameraRequestControl: submits request parameters and resets them. No camera runs them here: each submission completes when taken.
package app.camera;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

public class ActionScheduler {
    public final Map parameters = new LinkedHashMap();

    /** setParametersAsync. */
    public Deferred submit(Map values, MeteringParams type, SubmitOption priority) {
        synchronized (parameters) {
            parameters.putAll(values);
        }
        CompletableDeferred done = CompletableDeferredKt.CompletableDeferred(null);
        done.complete(Unit.INSTANCE);
        return done;
    }

    public void reset() {
        synchronized (parameters) {
            parameters.clear();
        }
    }
}
