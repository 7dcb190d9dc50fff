// Stand-in for CameraX's ProcessingRequest id holder under the name the tree calls it.
package app.pipeline;

public class RequestInfo {
    public int id;
}
