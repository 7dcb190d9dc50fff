// Stand-in for camera-pipe's CameraState (androidx.camera.camera2.pipe.compat.CameraState).
package camera2;

public abstract class CameraState {
}
