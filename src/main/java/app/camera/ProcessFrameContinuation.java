package app.camera;

import coroutines.BaseContinuation;

public final class ProcessFrameContinuation extends BaseContinuation {
    public final CameraRequestController owner;
    public Object result;
    public int state;

    public ProcessFrameContinuation(CameraRequestController owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added to state, so its lower bits are kept when processFrame is
        // re-entered with this object.
        this.state |= Integer.MIN_VALUE;
        return CameraRequestController.processFrame(this.owner, this);
    }
}
