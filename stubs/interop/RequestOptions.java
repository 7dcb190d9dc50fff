// Stand-in for CameraX camera2-interop's CaptureRequestOptions.
package interop;

import androidx.camera.core.impl.OptionsBundle;

public final class RequestOptions {
    public final OptionsBundle config;

    public RequestOptions(OptionsBundle config) {
        this.config = config;
    }
}
