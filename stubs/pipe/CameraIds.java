// Stand-in for camera-pipe's CameraId.toString.
package pipe;

public final class CameraIds {
    private CameraIds() {
    }

    public static String format(Object cameraId) {
        return "CameraId-" + cameraId;
    }
}
