// Stand-in for CameraX's Preview.SurfaceProvider under the name the tree calls it.
package app.camera2;

public interface SurfaceSupplier {
    void provideSurface(SurfaceRequestInfo request);
}
