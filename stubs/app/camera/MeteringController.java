// Stand-in for camera-pipe-integration's request control as focus and metering use it; no camera
// runs the metering here, so a request is only kept.
package app.camera;

import java.util.Map;

import app.metering.MeteringCallback;

public class MeteringController {
    public Map lastRegions;
    public MeteringCallback lastCallback;

    /** startFocusAndMetering. */
    public Object runMetering(MeteringParams params, Map regions, MeteringCallback callback) {
        lastRegions = regions;
        lastCallback = callback;
        return kotlin.Unit.INSTANCE;
    }
}
