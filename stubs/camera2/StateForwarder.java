// Stand-in for camera-pipe VirtualCameraState.connect's coroutine: collects the camera's states
// into the session (StateCollector kind 1).
package camera2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableStateFlow state;
    public final SessionController session;
    public int label;

    public StateForwarder(MutableStateFlow state, SessionController session, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.session = session;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StateForwarder(state, session, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StateForwarder) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object collected = state.collect(new StateCollector(1, session), this);
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
