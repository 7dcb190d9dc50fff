// Stand-in for CameraX's ImageOutputConfig (the type only).
package cameracore;

public interface OutputConfig {
}
