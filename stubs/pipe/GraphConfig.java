// Stand-in for camera-pipe's CameraGraph.Config, a type only.
package pipe;

public class GraphConfig {
}
