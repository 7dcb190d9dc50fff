// Stand-in for CameraX's ScreenFlashWrapper under the name the tree calls it.
package app.flash;

public class ScreenFlashWrapper {
    public final Object lock = new Object();
    public Object pendingListener;

    public void completePending() {
        // Drops the listener without calling it or taking the lock, unlike CameraX, which notifies
        // it.
        pendingListener = null;
    }
}
