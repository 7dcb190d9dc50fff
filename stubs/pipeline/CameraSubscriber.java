// Stand-in for camera-pipe's camera close request under the name the tree calls it.
package pipeline;

public class CameraSubscriber {
    public final Object camera;

    public CameraSubscriber(Object camera) {
        this.camera = camera;
    }
}
