// Stand-in for CameraX's CameraCaptureCallback: every callback does nothing unless overridden.
package cameracore;

public abstract class CaptureCallbackHolder {
    public void handle(int captureConfigId) {
    }

    public void onError(int captureConfigId) {
    }

    public void onSuccess(int captureConfigId) {
    }
}
