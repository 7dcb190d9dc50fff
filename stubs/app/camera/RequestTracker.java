// Stand-in for camera-pipe's request tracking job holder under the name the tree calls it.
package app.camera;

public class RequestTracker {
    public Object pendingJob;
}
