// CameraX's OptionsBundle.from under the name the tree calls it; hands on to config.OptionsSnapshot.
package camera.core;

import config.CameraConfig;
import config.OptionsSnapshot;

public final class ConfigHelper {
    private ConfigHelper() {
    }

    public static OptionsSnapshot from(CameraConfig config) {
        return OptionsSnapshot.from(config);
    }
}
