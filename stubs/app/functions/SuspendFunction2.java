// Kotlin's Function2 (kotlin.jvm.functions.Function2), as a suspend function's (receiver, value,
// continuation) form, under the name the tree calls it.
package app.functions;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {
}
