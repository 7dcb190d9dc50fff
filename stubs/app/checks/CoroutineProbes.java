// Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity under the name the tree calls it,
// arity first; hands on to it.
package app.checks;

import kotlin.jvm.internal.TypeIntrinsics;

public final class CoroutineProbes {
    private CoroutineProbes() {
    }

    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
