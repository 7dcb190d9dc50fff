// Stand-in for a CameraX camera2 Dagger module holding the camera's properties.
package camera.info;

import app.camera.CameraBinding;

public class CameraHolder {
    public CameraBinding binding;
}
