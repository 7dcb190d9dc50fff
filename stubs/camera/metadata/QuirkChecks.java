// Stand-in for CameraX camera2's hardware-level checks on camera metadata (legacy hardware level).
package camera.metadata;

import android.hardware.camera2.CameraCharacteristics;

import camera.core.CameraMetadataStore;

public final class QuirkChecks {
    private QuirkChecks() {
    }

    /** Whether the camera's hardware level is LEGACY. */
    public static boolean hasFlag(Object cameraMetadata) {
        Integer level = ((CameraMetadataStore) cameraMetadata).getCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
