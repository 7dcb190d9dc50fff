// camera-pipe's CameraMetadata under another name the tree calls it (see camera2.CharacteristicsReader),
// with the device checks that read it.
package pipe;

import camerapipe.CameraInfo;

public interface DeviceProperties extends CameraInfo, CameraMetadataSource {
    DeviceChecks checks = new DeviceChecks();
}
