// Stand-in for CameraX's SurfaceRequest (androidx.camera.core) under the name the tree calls it: its resolution and the surface it is given.
package app.camera2;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;


public class SurfaceRequestInfo {
    public final Size resolution;
    public Surface surface;

    public SurfaceRequestInfo(Size resolution) {
        this.resolution = resolution;
    }

    public void supply(Surface surface, Executor executor, Object resultListener) {
        // Only keeps the surface; CameraX also reports a result to resultListener on the executor.
        this.surface = surface;
    }
}
