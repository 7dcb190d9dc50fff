// Stand-in for a one-argument callback (Kotlin's Function1) under the name the tree calls it.
package app.scanner;

public interface ResultHandler {
    Object invoke(Object value);
}
