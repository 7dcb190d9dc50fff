package app.coroutines;

import app.functions.SuspendFunction2;

import app.checks.CoroutineProbes;

import kotlin.coroutines.CoroutineContext;

import app.continuations.BaseContinuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class InvokeContextContinuation extends BaseContinuation {
    public final SuspendFunction2 block;
    public int state;
    public final Object value;

    public InvokeContextContinuation(Continuation continuation, CoroutineContext completion, SuspendFunction2 suspendFunction2, Object obj) {
        super(completion, continuation);
        this.block = suspendFunction2;
        this.value = obj;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int state = this.state;
        if (state == 0) {
            // Advanced first, so resuming after the block suspends enters state 1 instead of
            // running it again.
            this.state = 1;
            ResultKt.throwOnFailure(result);
            SuspendFunction2 block = this.block;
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
