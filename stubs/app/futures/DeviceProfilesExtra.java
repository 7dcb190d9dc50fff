// Stand-in for more CameraX device-model predicates: see app.futures.DeviceProfiles.
package app.futures;

public final class DeviceProfilesExtra {
    private DeviceProfilesExtra() {
    }

    public static boolean isFamilyB() {
        return DeviceProfiles.matches(DeviceProfiles.NO_MODELS);
    }
}
