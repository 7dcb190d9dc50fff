// Stand-in for CameraX's LifecycleCameraRepository observers with a deinit completer, under the name the tree calls it.
package app.futures;

import java.util.HashSet;
import java.util.Set;


public class ListenerRegistry {
    public final Object lock = new Object();
    public final Set<Object> holders = new HashSet<>();
    public Completer completer;
    public Object pending;
}
