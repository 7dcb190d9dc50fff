// Stand-in for camera-pipe's FrameMetadata / FrameInfo: a frame's capture result, read by key.
package camera2;

import android.hardware.camera2.CaptureResult;

public final class ErrorPayload {
    public final CaptureResult result;

    public ErrorPayload(CaptureResult result) {
        this.result = result;
    }

    public Object get(CaptureResult.Key key) {
        return result.get(key);
    }
}
