// Stand-in for camera-pipe's per-device CameraManager.AvailabilityCallback (the type only).
package camera2;

import android.hardware.camera2.CameraManager;

public class DeviceAvailabilityListener extends CameraManager.AvailabilityCallback {
}
