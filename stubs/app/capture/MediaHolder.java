// Stand-in for CameraX's capture-node holder of the current ProcessingRequest.
package app.capture;

public class MediaHolder {
    public Object request;
}
