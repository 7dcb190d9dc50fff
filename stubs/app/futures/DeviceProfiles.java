// Stand-in for CameraX's device-model predicates (DeviceQuirks helpers): each family is a list of
// models, empty here as no device data is shipped.
package app.futures;

import android.os.Build;

import java.util.Collections;
import java.util.List;

public final class DeviceProfiles {
    static final List<String> NO_MODELS = Collections.emptyList();

    private DeviceProfiles() {
    }

    static boolean matches(List<String> models) {
        return models.contains(Build.MODEL.toLowerCase());
    }

    public static boolean isFamilyA() {
        return matches(NO_MODELS);
    }

    public static boolean isFamilyB() {
        return matches(NO_MODELS);
    }

    public static boolean isFamilyC() {
        return matches(NO_MODELS);
    }

    public static boolean isFamilyD() {
        return matches(NO_MODELS);
    }

    public static boolean isFamilyE() {
        return matches(NO_MODELS);
    }

    public static boolean isFamilyF() {
        return matches(NO_MODELS);
    }

    public static boolean isFamilyG() {
        return matches(NO_MODELS);
    }
}
