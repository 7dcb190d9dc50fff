// Stand-in for CameraX's capture-node request holder: the media of a take-picture request.
package app.camera2;

public class RequestHolder {
    public Object media;
}
