// Stand-in for CameraX's default surface spec.
package app.camera.defaults;

import android.util.Size;

import app.camera.spec.SurfaceSpec;

public final class Defaults {
    public static final SurfaceSpec SPEC = new SurfaceSpec(34, new Size(0, 0));

    private Defaults() {
    }
}
