// Stand-in for CameraX's ImageProxy (androidx.camera.core.ImageProxy) under the name the tree calls it.
package app.camera2;

public interface Image extends AutoCloseable {
    @Override
    void close();
}
