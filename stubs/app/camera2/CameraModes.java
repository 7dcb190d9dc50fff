// Stand-in for camera-pipe-integration's CameraProperties mode look-ups: supported AE, AF and AWB modes read from the camera characteristics.
package app.camera2;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.List;

import device.DeviceCharacteristics;

public final class CameraModes {
    private CameraModes() {
    }

    /** The preferred AE mode when the camera lists it, else ON (1) when listed, else OFF (0). */
    public static int resolveAeMode(DeviceCharacteristics characteristics, int preferredMode) {
        List modes = modes(characteristics, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (modes.contains(preferredMode)) {
            return preferredMode;
        }
        return modes.contains(1) ? 1 : 0;
    }

    public static List afModes(DeviceCharacteristics characteristics) {
        return modes(characteristics, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
    }

    public static List awbModes(DeviceCharacteristics characteristics) {
        return modes(characteristics, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
    }

    private static List modes(DeviceCharacteristics characteristics, CameraCharacteristics.Key key) {
        List list = new ArrayList();
        int[] modes = (int[]) characteristics.get(key);
        if (modes != null) {
            for (int mode : modes) {
                list.add(mode);
            }
        }
        return list;
    }
}
