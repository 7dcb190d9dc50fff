// Stand-in for CameraX camera2's use-case camera session component (the type only).
package app.camera;

public class CameraSessionHelper {
    /** Suspend bind of the use cases; here there is nothing to wait for. */
    public Object bind(Object first, Object second, Object third, Object fourth, Object fifth, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Suspend start; here there is nothing to wait for. */
    public Object start(kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
