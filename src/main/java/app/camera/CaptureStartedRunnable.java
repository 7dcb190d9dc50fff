/*
 * Delivers a capture-start or readout-start event, with its timestamp and frame number, to the
 * delegate of a CameraCaptureCallbackHolder when the Runnable is executed; kind 0 calls
 * onCaptureStarted and every other kind calls onReadoutStarted.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import app.signout.CameraCaptureCallbackHolder;

import cameracore.CaptureCallbackHolder;

public final class CaptureStartedRunnable implements Runnable {
   public final int kind;
   /**
    * The field is declared as CaptureCallbackHolder, but it is set only from the constructor's
    * CameraCaptureCallbackHolder argument, so the casts in run always succeed.
    */
   public final CaptureCallbackHolder callback;
   public final CameraCaptureSession session;
   public final CaptureRequest request;
   public final long timestamp;
   public final long frameNumber;

   public CaptureStartedRunnable(CameraCaptureCallbackHolder holder, CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber, int kind) {
      this.kind = kind;
      this.callback = holder;
      this.session = session;
      this.request = request;
      this.timestamp = timestamp;
      this.frameNumber = frameNumber;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            ((CameraCaptureCallbackHolder)this.callback).delegate.onCaptureStarted(this.session, this.request, this.timestamp, this.frameNumber);
            return;
         default:
            ((CameraCaptureCallbackHolder)this.callback).delegate.onReadoutStarted(this.session, this.request, this.timestamp, this.frameNumber);
      }
   }
}
