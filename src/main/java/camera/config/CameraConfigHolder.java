/*
 * Holds a Config, checked non-null at construction, and returns that same instance as a
 * ConfigProvider.
 */
package camera.config;

import cameracore.Config;
import cameracore.ConfigProvider;
import kotlin.jvm.internal.Intrinsics;

public class CameraConfigHolder implements ConfigProvider {
    public final Config config;

    public CameraConfigHolder(Config config) {
        Intrinsics.checkNotNull(config, "config");
        this.config = config;
    }

    @Override
    public final Config getConfig() {
        return config;
    }
}
