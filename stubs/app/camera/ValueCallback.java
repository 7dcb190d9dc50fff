// Stand-in for a one-argument callback (Kotlin's Function1) under the name the tree calls it.
package app.camera;

public interface ValueCallback {
    Object invoke(Object value);
}
