// Stand-in for camera-pipe's CameraStateClosed.
package camera2;

public final class ClosedState extends CameraState {
}
