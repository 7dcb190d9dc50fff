// Stand-in for CameraX's SingleCloseImageProxy (androidx.camera.core) under the name the tree
// calls it: closes the wrapped image once.
package app.camera2;

public final class ImageWrapper extends ForwardingImage {
    private boolean closed;

    public ImageWrapper(Image image) {
        super(image);
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        super.close();
    }
}
