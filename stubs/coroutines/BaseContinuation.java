// Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal.ContinuationImpl) under the name the
// tree calls it; hands on to it. Subclasses implement invokeSuspend.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
