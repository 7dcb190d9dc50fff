// Stand-in for CameraX camera2's CaptureCallbackExecutorWrapper (its wrapped camera2 callback, also kept as delegate).
package app.signout;

import android.hardware.camera2.CameraCaptureSession;

import cameracore.CaptureCallbackHolder;

public class CameraCaptureCallbackHolder extends CaptureCallbackHolder {
    public final CameraCaptureSession.CaptureCallback callback;
    public final CameraCaptureSession.CaptureCallback delegate;

    public CameraCaptureCallbackHolder(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
        this.delegate = callback;
    }
}
