// Stand-in for camera-pipe's CameraManager.AvailabilityCallback subclass (the type only).
package camera2;

import android.hardware.camera2.CameraManager;

public class AvailabilityListener extends CameraManager.AvailabilityCallback {
}
