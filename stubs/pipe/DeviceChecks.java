// Stand-in for camera-pipe-integration's device capability check over camera metadata. No camera
// here reports the capability.
package pipe;

public final class DeviceChecks {
    public static boolean isSupported(DeviceProperties metadata) {
        return false;
    }
}
