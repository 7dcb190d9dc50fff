package app.coroutines;

import app.functions.Function1;

import app.checks.CoroutineProbes;

import kotlin.coroutines.CoroutineContext;

import app.continuations.BaseContinuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SingleStateContextContinuation extends BaseContinuation {
    public final Function1 block;
    public int state;

    public SingleStateContextContinuation(Continuation continuation, CoroutineContext completion, Function1 function1) {
        super(completion, continuation);
        this.block = function1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This is the same two-step machine as SingleStateContinuation, but it also carries a
        // coroutine context. State 0 runs the block, state 1 returns the resumed value, and later
        // resumes throw.
        int state = this.state;
        if (state == 0) {
            // Set before invoking, so a resume after suspension lands in state 1.
            this.state = 1;
            ResultKt.throwOnFailure(result);
            Function1 block = this.block;
            CoroutineProbes.checkArity(1, block);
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
