// Stand-in for CameraX's CameraControl.CameraControlInactiveException.
package app.camera2;

public class CameraInactiveException extends Exception {
    public CameraInactiveException(String message) {
        super(message);
    }
}
