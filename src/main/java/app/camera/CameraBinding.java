/*
 * Pairs a camera integration config with device properties; both are checked non-null at
 * construction and then held unchanged.
 */
package app.camera;

import integration.IntegrationConfig;
import kotlin.jvm.internal.Intrinsics;
import pipe.DeviceProperties;

public final class CameraBinding {

    public final IntegrationConfig cameraConfig;

    public final DeviceProperties deviceInfo;

    public CameraBinding(IntegrationConfig cameraConfig, DeviceProperties deviceInfo) {
        Intrinsics.checkNotNullParameter(cameraConfig, "cameraConfig");
        this.cameraConfig = cameraConfig;
        Intrinsics.checkNotNull(deviceInfo);
        this.deviceInfo = deviceInfo;
    }
}
