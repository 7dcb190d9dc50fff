/*
 * Continuation used by CameraSessionHelper.start to suspend and resume; it keeps the label, the
 * resumed value and a saved ObjectRef between steps.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class SuspendStartContinuation extends ContinuationImpl {
   public final CameraSessionHelper owner;
   public Object result2;
   public int label;
   public Ref.ObjectRef result;

   public SuspendStartContinuation(CameraSessionHelper owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
    public final Object invokeSuspend(Object result) {
      this.result2 = result;
      this.label |= Integer.MIN_VALUE;
       CameraSessionHelper helper = this.owner;
      return helper.start(this);
   }
}
