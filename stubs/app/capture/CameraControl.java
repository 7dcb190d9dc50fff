// Stand-in for CameraX's CameraControl (androidx.camera.core), a type only.
package app.capture;

public interface CameraControl {
}
