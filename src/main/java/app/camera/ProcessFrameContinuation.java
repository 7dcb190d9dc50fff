/*
 * Resumes processFrame on the controller. On each resume it keeps the result, sets the sign bit of
 * state while keeping its other bits, and calls processFrame again with itself as the
 * continuation.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessFrameContinuation extends ContinuationImpl {
    public final CameraRequestController owner;
    public Object result;
    public int state;

    public ProcessFrameContinuation(CameraRequestController owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return CameraRequestController.processFrame(this.owner, this);
    }
}
