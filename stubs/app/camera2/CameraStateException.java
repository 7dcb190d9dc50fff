// Stand-in for CameraX camera-pipe-integration's failure when the camera is not active.
package app.camera2;

public class CameraStateException extends Exception {
    public CameraStateException(String message) {
        super(message);
    }
}
