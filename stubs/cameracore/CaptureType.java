// Stand-in for CameraX's UseCaseConfigFactory.CaptureType.
package cameracore;

public enum CaptureType {
    METERING_REPEATING,
    STREAM_SHARING
}
