// Kotlin's RestrictedContinuationImpl (kotlin.coroutines.jvm.internal) under the name the tree
// calls it; hands on to it.
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public abstract class BaseContinuation2 extends RestrictedContinuationImpl {
    public BaseContinuation2(Continuation completion) {
        super(completion);
    }
}
