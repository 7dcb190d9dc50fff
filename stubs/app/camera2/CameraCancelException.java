// Stand-in for CameraX's CameraControl.OperationCanceledException.
package app.camera2;

public class CameraCancelException extends Exception {
    public CameraCancelException(String message) {
        super(message);
    }
}
