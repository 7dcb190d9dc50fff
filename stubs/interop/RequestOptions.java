// Stand-in for CameraX camera2-interop's CaptureRequestOptions.
package interop;

import config.OptionsSnapshot;

public final class RequestOptions {
    public final OptionsSnapshot config;

    public RequestOptions(OptionsSnapshot config) {
        this.config = config;
    }
}
