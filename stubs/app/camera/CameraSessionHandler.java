// Stand-in for camera-pipe-integration's session step runner: its suspend execute, which here has nothing to wait for.
package app.camera;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class CameraSessionHandler {
    public static Object execute(CameraSessionHandler handler, Object request, Object step, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
