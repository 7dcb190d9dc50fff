/*
 * Continuation used by FrameProcessor.process to suspend and resume; it keeps the label, the
 * resumed value and a saved context, index and list between steps.
 */
package app.camera;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {
   public final FrameProcessor owner;
   public Object result;
   public int label;
   public CaptureContext savedContext;
   public int savedIndex;
   public List savedList;

   public SuspendCallContinuation(FrameProcessor owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, 0, 0, null, this);
   }
}
