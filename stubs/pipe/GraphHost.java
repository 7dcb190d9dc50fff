// Stand-in for camera-pipe's CameraPipe graph host under the name the tree calls it.
package pipe;

import graph.GraphHandle;


public class GraphHost {
    public final Object lock = new Object();
    public boolean closed;

    public GraphHandle createGraph(GraphConfig config, GraphId id) {
        return new GraphHandle(config, id);
    }
}
