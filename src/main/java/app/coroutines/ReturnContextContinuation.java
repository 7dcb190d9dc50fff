/*
 * Continuation with an explicit context that passes a resumed outcome straight through: a failure
 * is rethrown and a success value is returned.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReturnContextContinuation extends ContinuationImpl {
    public ReturnContextContinuation(CoroutineContext context, Continuation completion) {
        super(completion, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
