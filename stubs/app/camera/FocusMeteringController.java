// Stand-in for camera-pipe-integration's FocusMeteringControl: its callback handler with the pending request.
package app.camera;

public class FocusMeteringController {
    public final CallbackHandler callbackHandler = new CallbackHandler();

    /** The handler of the pending focus-metering request. */
    public static class CallbackHandler {
        public final Object lock = new Object();
        public Object pending;
        public int updates;

        public void update() {
            synchronized (lock) {
                updates++;
            }
        }
    }
}
