/*
 * Pairs a CameraBinding with its camera config id, which is read once at construction as the key.
 */
package camera.config;

import app.camera.CameraBinding;

public final class ConfigKeyHolder {
    public final String key;
    public final CameraBinding config;

    public ConfigKeyHolder(CameraBinding config) {
        this.config = config;
        this.key = config.cameraConfig.id;
    }
}
