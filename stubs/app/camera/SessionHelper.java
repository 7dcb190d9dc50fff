// Stand-in for camera-pipe-integration's UseCaseThreads: the executor callbacks run on.
package app.camera;

import java.util.concurrent.Executor;

public class SessionHelper {
    public final Executor executor;

    public SessionHelper(Executor executor) {
        this.executor = executor;
    }
}
