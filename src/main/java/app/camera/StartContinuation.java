/*
 * Resumes start on the controller. On each resume it keeps the result, sets the sign bit of state,
 * and calls start again with null, 0 and itself as the continuation.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StartContinuation extends ContinuationImpl {
    public final CameraRequestController owner;
    public Object result;
    public int state;

    public StartContinuation(CameraRequestController owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return CameraRequestController.start(this.owner, null, 0L, this);
    }
}
