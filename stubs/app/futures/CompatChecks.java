// Stand-in for camera-pipe-integration's compat check over a camera's properties. No camera here reports it.
package app.futures;

import app.camera.CameraBinding;

public final class CompatChecks {
    private CompatChecks() {
    }

    public static boolean isCompatible(CameraBinding binding) {
        return false;
    }
}
