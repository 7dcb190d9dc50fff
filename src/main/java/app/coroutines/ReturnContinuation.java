/*
 * Restricted-base continuation that rethrows a failed outcome and otherwise returns the value
 * unchanged.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class ReturnContinuation extends RestrictedContinuationImpl {
    public ReturnContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
