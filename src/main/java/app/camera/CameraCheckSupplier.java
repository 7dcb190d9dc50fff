/*
 * Answers a support question about a CameraBinding as a boxed Boolean. Type 0 passes the whole
 * binding to CompatChecks; any other type asks DeviceChecks about its device properties only. The
 * check runs again on every invoke, since nothing is cached.
 */
package app.camera;

import kotlin.jvm.functions.Function0;
import pipe.DeviceChecks;
import pipe.DeviceProperties;
import app.futures.CompatChecks;

public final class CameraCheckSupplier implements Function0 {

    public final int type;

    public final CameraBinding config;

    public CameraCheckSupplier(CameraBinding config, int type) {
        this.type = type;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        boolean supported;
        switch (this.type) {
            case 0:
                supported = CompatChecks.isCompatible(this.config);
                break;
            default:
                DeviceChecks checks = DeviceProperties.checks;
                DeviceProperties deviceInfo = this.config.deviceInfo;
                checks.getClass();
                supported = DeviceChecks.isSupported(deviceInfo);
                break;
        }
        return Boolean.valueOf(supported);
    }
}
