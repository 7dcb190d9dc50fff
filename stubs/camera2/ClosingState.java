// Stand-in for camera-pipe's CameraStateClosing.
package camera2;

public final class ClosingState extends CameraState {
}
