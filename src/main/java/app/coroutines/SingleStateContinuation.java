/*
 * Restricted-base counterpart of SingleStateContextContinuation, taking no context of its own.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SingleStateContinuation extends RestrictedContinuationImpl {
    public int state;
    public final Function1 block;

    public SingleStateContinuation(Function1 block, Continuation continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int state = this.state;
        if (state == 0) {
            this.state = 1;
            ResultKt.throwOnFailure(result);
            Function1 block = this.block;
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 1);
            return block.invoke(this);
        }
        if (state == 1) {
            this.state = 2;
            ResultKt.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
