// Stand-in for camera-pipe ActiveCamera's start-up coroutine: waits until the camera is closing or
// closed, then releases the camera's lease.
package camera2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

public final class CameraStateWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActiveCamera camera;
    public int label;

    public CameraStateWatcher(ActiveCamera camera, Continuation completion) {
        super(2, completion);
        this.camera = camera;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CameraStateWatcher(camera, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CameraStateWatcher) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object first = FlowKt.first(camera.cameraState.state, new StateCheckContinuation(2, null), this);
            if (first == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return first;
            }
        }
        camera.lease.release();
        return Unit.INSTANCE;
    }
}
