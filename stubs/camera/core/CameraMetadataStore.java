// Stand-in for CameraX camera2-pipe's CameraMetadata (characteristics by key).
package camera.core;

import android.hardware.camera2.CameraCharacteristics;

public interface CameraMetadataStore {
    <T> T getCharacteristic(CameraCharacteristics.Key<T> key);
}
