// Stand-in for CameraX's DeviceQuirks.get: the device's quirks by class. This device has none.
package quirks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class QuirkLookup {
    /** The quirks the device has, by class. */
    public static final Map quirks = new ConcurrentHashMap();

    private QuirkLookup() {
    }

    public static Object find(Class quirkClass) {
        return quirks.get(quirkClass);
    }
}
