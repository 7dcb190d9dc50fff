// Stand-in for CameraX's ImageCapture (androidx.camera.core.ImageCapture).
package app.camera2;

public abstract class ImageCaptureUseCase extends UseCase {
    /** The flash mode waiting to be applied once the current capture ends. */
    public final java.util.concurrent.atomic.AtomicReference<Integer> pendingMode = new java.util.concurrent.atomic.AtomicReference<>();

    public abstract int getMode();

    public abstract void applyMode();

    public abstract void takePicture(ImageCaptureRequest options, java.util.concurrent.Executor executor, callbacks.SaveCallback callback);
}
