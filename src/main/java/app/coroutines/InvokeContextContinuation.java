/*
 * Runs a two-argument suspend block with a fixed value, as a continuation that carries an explicit
 * coroutine context.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class InvokeContextContinuation extends ContinuationImpl {
    public final Function2 block;
    public int state;
    public final Object value;

    public InvokeContextContinuation(Continuation completion, CoroutineContext context, Function2 block, Object value) {
        super(completion, context);
        this.block = block;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int state = this.state;
        if (state == 0) {
            this.state = 1;
            ResultKt.throwOnFailure(result);
            Function2 block = this.block;
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            return block.invoke(this.value, this);
        }
        if (state == 1) {
            this.state = 2;
            ResultKt.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
