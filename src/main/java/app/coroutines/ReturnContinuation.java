package app.coroutines;

import app.continuations.BaseContinuation2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ReturnContinuation extends BaseContinuation2 {
    public ReturnContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown; otherwise the resumed value is returned unchanged.
        ResultKt.throwOnFailure(result);
        return result;
    }
}
