// Stand-in for camera-pipe-integration's ComboRequestListener: listeners and the executors they run on.
package app.camera;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class RequestHelper {
    public final Map listeners = new ConcurrentHashMap();

    public void addListener(Object listener, Executor executor) {
        listeners.put(listener, executor);
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }
}
