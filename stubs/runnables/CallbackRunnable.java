// Stand-in for the camera-pipe Runnable R8 merged (kind picks it) that runs a tracked callback.
package runnables;

import tracking.TrackedCallback;

public final class CallbackRunnable implements Runnable {
    public final TrackedCallback callback;
    public final int kind;

    public CallbackRunnable(TrackedCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.run();
    }
}
