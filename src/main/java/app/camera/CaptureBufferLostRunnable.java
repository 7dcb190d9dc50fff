/*
 * Replays a lost-buffer capture event on whatever thread runs it. The session, request, surface
 * and timestamp captured at construction are handed to the camera2 capture callback held by the
 * holder.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import app.signout.CameraCaptureCallbackHolder;
import cameracore.CaptureCallbackHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureBufferLostRunnable implements Runnable {
    public final CaptureCallbackHolder callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final Surface surface;
    public final long timestamp;

    public CaptureBufferLostRunnable(CameraCaptureCallbackHolder callback, CameraCaptureSession session, CaptureRequest request, Surface surface, long timestamp) {
        this.callback = callback;
        this.session = session;
        this.request = request;
        this.surface = surface;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // The field is typed as the general holder, but here it must be a
        // CameraCaptureCallbackHolder, or the cast throws ClassCastException.
        CameraCaptureSession.CaptureCallback captureCallback = ((CameraCaptureCallbackHolder) this.callback).callback;
        // Each value is checked for null before the call. A missing one fails with an exception
        // naming it, instead of reaching the camera callback.
        Intrinsics.checkNotNullParameter(captureCallback, "callback");
        CameraCaptureSession cameraCaptureSession = this.session;
        Intrinsics.checkNotNullParameter(cameraCaptureSession, "session");
        CaptureRequest captureRequest = this.request;
        Intrinsics.checkNotNullParameter(captureRequest, "request");
        Surface surface = this.surface;
        Intrinsics.checkNotNullParameter(surface, "surface");
        captureCallback.onCaptureBufferLost(cameraCaptureSession, captureRequest, surface, this.timestamp);
    }
}
