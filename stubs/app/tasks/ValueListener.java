// Stand-in for CameraX's ScreenFlash listener (onCompleted) under the name the tree calls it.
package app.tasks;

public interface ValueListener {
    void completeFlash();
}
