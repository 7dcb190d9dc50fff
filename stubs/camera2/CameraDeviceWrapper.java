// Stand-in for camera-pipe's CameraDeviceWrapper (the type only).
package camera2;

public interface CameraDeviceWrapper {
}
