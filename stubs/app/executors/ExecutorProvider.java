// Stand-in for a Dagger provider of an Executor (CameraX camera2's module).
package app.executors;

import java.util.concurrent.Executor;

public interface ExecutorProvider {
    Executor provide();
}
