/*
 * Wraps a deferred call in a Runnable. The kind code picks the target and the argument types, and
 * run casts the four Object fields to the types that branch expects before it calls. Kinds 0 and 1
 * forward capture completion or failure to a CameraCaptureCallbackHolder delegate. Kind 2 asks an
 * ImageCaptureUseCase to take a picture, kinds 3 and any unlisted kind log an error through a
 * FilePicker logger, and kind 4 reports an error on a Flutter EventSink.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;

import app.camera2.ImageCaptureRequest;
import app.camera2.ImageCaptureUseCase;
import app.signout.CameraCaptureCallbackHolder;

import callbacks.SaveCallback;

import io.flutter.plugin.common.EventChannel.EventSink;

import picker.FilePicker;

import uris.UriHolder;

import java.util.concurrent.Executor;

/**
 * The constructor stores its arguments without checks. If a kind is paired with arguments of the
 * wrong types, the ClassCastException only appears when run executes.
 */
public final class CaptureCallbackRunnable implements Runnable {
   public final int kind;
   public final Object callback;
   public final Object session;
   public final Object request;
   public final Object result;

   public CaptureCallbackRunnable(Object callback, Object session, Object request, Object result, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.session = session;
      this.request = request;
      this.result = result;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            ((CameraCaptureCallbackHolder)this.callback).delegate.onCaptureCompleted((CameraCaptureSession)this.session, (CaptureRequest)this.request, (TotalCaptureResult)this.result);
            return;
         case 1:
            ((CameraCaptureCallbackHolder)this.callback).delegate.onCaptureFailed((CameraCaptureSession)this.session, (CaptureRequest)this.request, (CaptureFailure)this.result);
            return;
         case 2:
            ((ImageCaptureUseCase)this.callback).takePicture((ImageCaptureRequest)this.session, (Executor)this.request, (SaveCallback)this.result);
            return;
         case 3:
            ((FilePicker)this.callback).logger.error((String)this.session, (String)this.request, this.result);
            return;
         case 4:
            Uri uri = UriHolder.uri;
            ((EventSink)this.callback).error((String)this.session, (String)this.request, ((StringBuilder)this.result).toString());
            return;
         default:
            ((FilePicker)this.callback).logger.error((String)this.session, (String)this.request, this.result);
            return;
      }
   }
}
