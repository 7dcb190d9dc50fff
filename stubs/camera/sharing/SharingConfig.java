// Stand-in for CameraX's StreamSharingConfig: a use case config over fixed options.
package camera.sharing;

import cameracore.UseCaseConfig;
import config.CameraConfig;

public final class SharingConfig implements UseCaseConfig {
    public final CameraConfig config;

    public SharingConfig(CameraConfig config) {
        this.config = config;
    }

    @Override
    public CameraConfig getConfig() {
        return config;
    }
}
