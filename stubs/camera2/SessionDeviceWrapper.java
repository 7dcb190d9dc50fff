// Stand-in for camera-pipe's VirtualAndroidCameraDevice: wraps the opened device for one session.
package camera2;

public final class SessionDeviceWrapper implements CameraDeviceWrapper {
    public final CameraDeviceWrapper device;

    public SessionDeviceWrapper(CameraDeviceWrapper device) {
        this.device = device;
    }
}
