package camera.config;

import camera.core.Config;
import camera.core.ConfigProvider;

import checks.Preconditions;

public class CameraConfigHolder implements ConfigProvider {
    public final Config config;

    public CameraConfigHolder(Config config) {
        // A null config is rejected here, so getConfig never returns null.
        Preconditions.checkNotNull("config", config);
        this.config = config;
    }

    @Override
    public final Config getConfig() {
        return config;
    }
}
