// Stand-in for camera-pipe's session waiters registry under the name the tree calls it.
package app.camera;

import java.util.ArrayList;
import java.util.List;


public class SessionRegistry {
    public final Object lock = new Object();
    public final List<Object> waiters = new ArrayList<>();
}
