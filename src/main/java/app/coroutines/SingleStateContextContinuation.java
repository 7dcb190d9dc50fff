/*
 * Runs a one-argument suspend block, given only this continuation, under an explicit coroutine
 * context.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SingleStateContextContinuation extends ContinuationImpl {
    public final Function1 block;
    public int state;

    public SingleStateContextContinuation(Continuation completion, CoroutineContext context, Function1 block) {
        super(completion, context);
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
