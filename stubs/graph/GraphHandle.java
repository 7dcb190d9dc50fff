// Stand-in for camera-pipe's CameraGraph under the name the tree calls it.
package graph;

import pipe.GraphConfig;
import pipe.GraphId;


public class GraphHandle {
    public final GraphConfig config;
    public final GraphId id;

    public GraphHandle(GraphConfig config, GraphId id) {
        this.config = config;
        this.id = id;
    }
}
