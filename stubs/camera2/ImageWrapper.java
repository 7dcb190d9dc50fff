// camera-pipe's CameraMetadata under another name the tree calls it (see camera2.CharacteristicsReader).
package camera2;

public interface ImageWrapper extends CharacteristicsReader {
}
