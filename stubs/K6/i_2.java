// Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal.SuspendLambda) under its obfuscated name
// K6.i_2, whose create is named g and invokeSuspend m; hands on to them.
package K6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation g(Object value, Continuation completion);

    public abstract Object m(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return g(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return m(result);
    }
}
