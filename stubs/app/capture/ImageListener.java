// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener under the name the tree calls it.
package app.capture;

public interface ImageListener {
    void onImageAvailable(ImageReader imageReader);
}
