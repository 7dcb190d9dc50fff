package app.camera;

import integration.IntegrationConfig;
import pipe.DeviceProperties;
import runtime.Preconditions;

/**
 * Pairs a camera config with device properties; the constructor rejects a null for either.
 */
public final class CameraBinding {

    public final IntegrationConfig cameraConfig;

    public final DeviceProperties deviceInfo;

    public CameraBinding(IntegrationConfig cameraConfig, DeviceProperties deviceInfo) {
        Preconditions.checkParameter("cameraConfig", cameraConfig);
        this.cameraConfig = cameraConfig;
        Preconditions.checkNotNull(deviceInfo);
        this.deviceInfo = deviceInfo;
    }
}
