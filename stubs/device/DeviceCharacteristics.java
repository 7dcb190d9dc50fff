// camera-pipe's CameraMetadata under another name the tree calls it (see camera2.CharacteristicsReader).
package device;

import camera2.CharacteristicsReader;

public interface DeviceCharacteristics extends CharacteristicsReader {
}
