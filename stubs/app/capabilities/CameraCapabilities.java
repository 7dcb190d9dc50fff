// Stand-in for CameraX's CameraInfoInternal (androidx.camera.core.impl.CameraInfoInternal).
package app.capabilities;

public interface CameraCapabilities {
    boolean isStabilizationSupported();

    boolean isPreviewStabilizationSupported();

    int getLensFacing();

    int getSensorRotationDegrees(int relativeRotation);

    java.util.Set getSupportedDynamicRanges();

    java.util.List getSupportedResolutions(int format);
}
