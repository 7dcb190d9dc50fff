// Stand-in for CameraX's ImageCaptureException (androidx.camera.core) under the name the tree calls it.
package app.camera2;

public class ProcessingFailure extends Exception {
    public final int imageCaptureError;

    public ProcessingFailure(String message, int imageCaptureError, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
