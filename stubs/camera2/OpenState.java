// Stand-in for camera-pipe's CameraStateOpen: the opened device.
package camera2;

public final class OpenState extends CameraState {
    public final CameraDeviceWrapper device;

    public OpenState(CameraDeviceWrapper device) {
        this.device = device;
    }
}
