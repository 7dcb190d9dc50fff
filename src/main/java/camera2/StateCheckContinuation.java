/*
 * Two-argument suspend predicate over CameraState that yields true exactly for ClosingState or
 * ClosedState. ActiveCamera.awaitClosed passes it to first to wait for shutdown. create copies the
 * tested state into a new instance's input field, and invoke runs that instance at once, so each
 * test works on its own state.
 */
package camera2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutines.CoroutineIntrinsics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StateCheckContinuation extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object input;

    public StateCheckContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StateCheckContinuation) create((CameraState) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Always built with arity 2, whatever arity the original instance was given.
        StateCheckContinuation continuation = new StateCheckContinuation(2,
                completion);
        continuation.input = obj;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CameraState input = (CameraState) this.input;
        // Any other state, including null, yields false, so waiting continues.
        return input instanceof ClosingState || input instanceof ClosedState;
    }
}
