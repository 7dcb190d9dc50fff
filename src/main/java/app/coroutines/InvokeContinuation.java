package app.coroutines;

import app.functions.SuspendFunction2;

import app.checks.CoroutineProbes;

import app.continuations.BaseContinuation2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class InvokeContinuation extends BaseContinuation2 {
    public final SuspendFunction2 block;
    public int state;
    public final Object value;

    public InvokeContinuation(SuspendFunction2 block, Object value, Continuation continuation) {
        super(continuation);
        this.block = block;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // State 0 calls the block with the stored value, state 1 returns the resumed value, and a
        // third resume throws.
        int state = this.state;
        if (state == 0) {
            this.state = 1;
            ResultKt.throwOnFailure(result);
            SuspendFunction2 block = this.block;
            // The block must accept two arguments: the stored value and this continuation.
            CoroutineProbes.checkArity(2, block);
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
