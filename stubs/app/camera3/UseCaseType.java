// Stand-in for CameraX's UseCaseType (androidx.camera.core.impl.utils.UseCaseType).
package app.camera3;

public enum UseCaseType {
    PREVIEW,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE,
    IMAGE_ANALYSIS,
    STREAM_SHARING,
    UNDEFINED
}
