// Kotlin's Function1 (kotlin.jvm.functions.Function1) under the name the tree calls it.
package app.functions;

public interface Function1 extends kotlin.jvm.functions.Function1 {
}
