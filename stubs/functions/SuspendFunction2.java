// Kotlin's Function2 (kotlin.jvm.functions.Function2) under the name the tree calls it.
package functions;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
