// camera-pipe's CameraMetadata under another name the tree calls it (see camera2.CharacteristicsReader).
package camerapipe;

import camera2.CharacteristicsReader;

public interface CameraInfo extends CharacteristicsReader {
}
