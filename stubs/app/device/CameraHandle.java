// Stand-in for CameraX's Camera (androidx.camera.core.Camera) under the name the tree calls it.
package app.device;

import app.capture.CameraControl;


public interface CameraHandle {
    CameraControl getControl();
}
