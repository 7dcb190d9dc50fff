// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException: the surface that was closed.
package capture;

import cameracore.DeferrableSurface;

public class SurfaceSource extends Exception {
    public final DeferrableSurface surface;

    public SurfaceSource(String message, DeferrableSurface surface) {
        super(message);
        this.surface = surface;
    }
}
