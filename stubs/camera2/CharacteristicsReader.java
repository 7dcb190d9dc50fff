// Stand-in for camera-pipe's CameraMetadata (androidx.camera.camera2.pipe.CameraMetadata): reads
// camera characteristics by key.
package camera2;

import android.hardware.camera2.CameraCharacteristics;

public interface CharacteristicsReader {
    Object get(CameraCharacteristics.Key key);
}
