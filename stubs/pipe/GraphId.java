// Stand-in for camera-pipe's CameraGraphId under the name the tree calls it.
package pipe;

import app.atomic.AtomicIntHolder;


public class GraphId {
    public static final AtomicIntHolder counter = new AtomicIntHolder();
    public final String name;

    public GraphId(String name) {
        this.name = name;
    }
}
