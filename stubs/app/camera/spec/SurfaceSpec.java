// Stand-in for CameraX's surface spec: a format and a size.
package app.camera.spec;

import android.util.Size;

public final class SurfaceSpec {
    public final int format;
    public final Size size;

    public SurfaceSpec(int format, Size size) {
        this.format = format;
        this.size = size;
    }
}
