// Stand-in for more CameraX device-model predicates: see app.futures.DeviceProfiles.
package app.futures;

public final class DeviceProfilesMore {
    private DeviceProfilesMore() {
    }

    public static boolean isFamilyA() {
        return DeviceProfiles.matches(DeviceProfiles.NO_MODELS);
    }
}
