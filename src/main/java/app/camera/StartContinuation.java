package app.camera;

import coroutines.BaseContinuation;

public final class StartContinuation extends BaseContinuation {
    public final CameraRequestController owner;
    public Object result;
    public int state;

    public StartContinuation(CameraRequestController owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added to state. start is re-entered with null, zero and this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return CameraRequestController.start(this.owner, null, 0L, this);
    }
}
