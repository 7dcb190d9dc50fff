// kotlinx.coroutines' CoroutineScope.cancel (CoroutineScopeKt.cancel) under its obfuscated name;
// hands on to it.
package d7;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class C_2 {
    private C_2() {
    }

    public static void f(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
