// camera-pipe's CameraMetadata under another name the tree calls it (see camera2.CharacteristicsReader).
package pipe;

import camera2.ImageWrapper;

public interface CameraMetadataSource extends ImageWrapper {
}
