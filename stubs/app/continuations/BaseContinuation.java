// Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal.ContinuationImpl) under the name the
// tree calls it, with the context first; hands on to it.
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(CoroutineContext context, Continuation completion) {
        super(completion, context);
    }
}
