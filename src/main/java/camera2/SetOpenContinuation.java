/*
 * Coroutine body with no suspension point that marks its OpenController as open when it runs.
 * invoke builds a fresh instance bound to the same owner through create and runs it at once with
 * Unit. The scope argument is cast but not otherwise used.
 */
package camera2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutines.CoroutineIntrinsics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetOpenContinuation extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final OpenController owner;

    public SetOpenContinuation(OpenController owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetOpenContinuation) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SetOpenContinuation(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        // A failure delivered as the resume value is rethrown here, before the owner is touched,
        // so setOpen is skipped in that case.
        ResultKt.throwOnFailure(obj);
        this.owner.setOpen(true);
        return Unit.INSTANCE;
    }
}
