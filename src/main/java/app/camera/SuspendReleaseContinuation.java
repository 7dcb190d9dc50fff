/*
 * Continuation used by FrameProcessor.release to suspend and resume; it keeps the label, the
 * resumed value and a SessionConfig between steps.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendReleaseContinuation extends ContinuationImpl {
   public final FrameProcessor owner;
   public Object result;
   public int label;
   public SessionConfig config;

   public SuspendReleaseContinuation(FrameProcessor owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
       FrameProcessor processor = this.owner;
      return processor.release(0L, null, this);
   }
}
