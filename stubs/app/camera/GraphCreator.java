// Stand-in for camera-pipe's CameraPipe graph factory under the name the tree calls it.
package app.camera;

import pipe.GraphHost;


public class GraphCreator {
    public GraphHost host = new GraphHost();
}
