// Stand-in for CameraX's CameraInfoInternal, a type only.
package cameracore;

public interface CameraCapabilities {
}
