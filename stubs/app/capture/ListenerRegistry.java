// Stand-in for CameraX's CameraRepository (its lock and deinit completer) under the name the tree calls it.
package app.capture;

import app.futures.Completer;


public class ListenerRegistry {
    public final Object lock = new Object();
    public Completer deinitCompleter;
}
