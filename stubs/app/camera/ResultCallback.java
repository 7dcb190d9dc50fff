// Stand-in for Kotlin's Continuation (resumeWith) under the name the tree calls it, taking the result value.
package app.camera;

public interface ResultCallback {
    void deliver(Object result);
}
