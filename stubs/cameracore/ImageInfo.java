// Stand-in for CameraX's ImageInputConfig with the capture type of its use case config.
package cameracore;

public interface ImageInfo {
    int getImageFormat();

    CaptureType getCaptureType();
}
