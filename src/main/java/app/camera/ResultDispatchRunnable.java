/*
 * Reports a message's code to a CaptureCallbackHolder when run. Kind 0 calls onError and every
 * other kind calls onSuccess, each with the code that CodeMapper.codeOf derives from the stored
 * ChannelMessage.
 */
package app.camera;

import cameracore.CaptureCallbackHolder;

import channel.ChannelMessage;

public final class ResultDispatchRunnable implements Runnable {
   public final int kind;
   public final CaptureCallbackHolder callback;
   public final ChannelMessage state;

   public ResultDispatchRunnable(CaptureCallbackHolder callbackHolder, CodeMapper mapper, ChannelMessage state, int kind) {
      this.kind = kind;
      this.callback = callbackHolder;
      this.state = state;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            // The code is derived when run executes, not at construction.
            int code = CodeMapper.codeOf(this.state);
            this.callback.onError(code);
            return;
         default:
            code = CodeMapper.codeOf(this.state);
            this.callback.onSuccess(code);
      }
   }
}
