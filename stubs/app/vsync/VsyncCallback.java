// Stand-in for a library vsync callback and the renderer that posts it.
package app.vsync;

public class VsyncCallback {
    public Renderer renderer;

    /** The renderer side (Choreographer.postVsyncCallback). */
    public static class Renderer {
        /**
         * Empty: the callback is never called back.
         */
        public void postVsyncCallback(VsyncCallback callback) {
        }
    }
}
