// Stand-in for a function returning Void (Kotlin's Function1) under the name the tree calls it.
package app.continuations;

public interface VoidFunction {
    Object invoke(Object value);
}
