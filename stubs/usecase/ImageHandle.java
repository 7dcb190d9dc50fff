// Stand-in for CameraX's ImageProxy, as far as it is closed.
package usecase;

public interface ImageHandle extends AutoCloseable {
    @Override
    void close();
}
