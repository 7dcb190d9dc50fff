// Stand-in for CameraX's SessionConfig.ErrorListener.
package cameracore;

public interface SessionCallback {
    void configure(CameraMetadata sessionConfig, ConfigState error);
}
