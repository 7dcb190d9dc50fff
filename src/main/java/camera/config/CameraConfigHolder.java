package camera.config;

import cameracore.Config;
import cameracore.ConfigProvider;

import runtime.Preconditions;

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
