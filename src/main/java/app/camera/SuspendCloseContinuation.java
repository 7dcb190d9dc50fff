/*
 * Continuation used by FrameProcessor.closeResource to suspend and resume; it keeps the label, the
 * resumed value, a resource and a timestamp between steps.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCloseContinuation extends ContinuationImpl {
   public final FrameProcessor owner;
   public Object result;
   public int label;
   public AutoCloseable resource;
   public long timestamp;

   public SuspendCloseContinuation(FrameProcessor owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FrameProcessor.closeResource(this.owner, 0L, this);
   }
}
