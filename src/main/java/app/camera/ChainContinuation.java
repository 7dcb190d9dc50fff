/*
 * Keeps resumption state for the suspending CameraSessionHandler.execute. Its fields carry the
 * label and saved locals across suspension points, and invokeSuspend re-enters execute with null
 * arguments so it reads them from here.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChainContinuation extends ContinuationImpl {

    public int label;

    public ActionScheduler requestHolder;

    public SessionStep step;

    public Object result;

    public final CameraSessionHandler owner;

    public ChainContinuation(CameraSessionHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CameraSessionHandler.execute(this.owner, null, null, this);
    }
}
