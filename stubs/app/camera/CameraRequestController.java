// Stand-in for camera-pipe-integration's request processor: its suspend processFrame and start, which here have nothing to wait for.
package app.camera;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class CameraRequestController {
    public static Object processFrame(CameraRequestController controller, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object start(CameraRequestController controller, Object request, long timeoutMs, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
