package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import app.continuations.BaseContinuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ReturnContextContinuation extends BaseContinuation {
    public ReturnContextContinuation(CoroutineContext completion, Continuation continuation) {
        super(completion, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here; a success is passed through as the return value.
        ResultKt.throwOnFailure(result);
        return result;
    }
}
