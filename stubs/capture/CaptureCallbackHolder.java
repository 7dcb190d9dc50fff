// Stand-in for camera2 compat's capture-callback wrapper type (the type only; app.signout.CameraCaptureCallbackHolder is one).
package capture;

public interface CaptureCallbackHolder {
}
