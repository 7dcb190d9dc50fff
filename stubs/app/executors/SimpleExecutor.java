// Stand-in for CameraX's direct executor (CameraXExecutors.directExecutor) under the name the tree calls it.
package app.executors;

import java.util.concurrent.Executor;


public final class SimpleExecutor implements Executor {
    public static final SimpleExecutor INSTANCE = new SimpleExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
