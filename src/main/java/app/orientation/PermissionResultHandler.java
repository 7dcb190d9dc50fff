/*
 * Turns a camera-permission outcome, given as a null or an error-code string, into exactly one
 * reply on a Flutter method-channel result: true, false, or an error.
 */
package app.orientation;

import io.flutter.plugin.common.MethodChannel;

public final class PermissionResultHandler {
    /**
     * Must be assigned before onPermissionResult is called.
     */
    public MethodChannel.Result result;

    public void onPermissionResult(String errorCode) {
        MethodChannel.Result eventSink = this.result;
        if (errorCode == null) {
            eventSink.success(Boolean.TRUE);
            return;
        }
        // A denial is a success reply of false, not an error.
        if (errorCode.equals("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED")) {
            eventSink.success(Boolean.FALSE);
        } else if (errorCode.equals("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING")) {
            eventSink.error("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING", "Another request is ongoing and multiple requests cannot be handled at once.", null);
        } else {
            eventSink.error("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null);
        }
    }
}
