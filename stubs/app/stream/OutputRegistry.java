// Stand-in for CameraX's surface output registry under the name the tree calls it.
package app.stream;

import java.util.HashMap;


public class OutputRegistry {
    public final Object lock = new Object();
    public final HashMap entries = new HashMap();
}
