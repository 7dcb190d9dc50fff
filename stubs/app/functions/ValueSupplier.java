// Kotlin's Function0 (kotlin.jvm.functions.Function0) under the name the tree calls it, with the
// tree's other names for invoke.
//
// How to use it: this is the one zero-argument supplier type of the tree (also met as
// functions.ValueSupplier, function.ValueSupplier and Kotlin's `() -> Any`). Implement invoke(),
// the only abstract method; Kotlin classes may write `: app.functions.ValueSupplier` and
// `override fun invoke()`. Callers may call invoke(), create() or get(): all three hand on to invoke().
package app.functions;

import kotlin.jvm.functions.Function0;

public interface ValueSupplier extends Function0<Object> {
    default Object create() {
        return invoke();
    }

    default Object get() {
        return invoke();
    }
}
