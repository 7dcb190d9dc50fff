/*
 * Same two-argument block runner as InvokeContextContinuation, but built on the restricted
 * continuation base, with no context argument.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class InvokeContinuation extends RestrictedContinuationImpl {
    public final Function2 block;
    public int state;
    public final Object value;

    public InvokeContinuation(Function2 block, Object value, Continuation continuation) {
        super(continuation);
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
