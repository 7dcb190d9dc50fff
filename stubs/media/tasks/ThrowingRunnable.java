// Stand-in for Media3 effect's VideoFrameProcessingTaskExecutor.Task.
package media.tasks;

import media.common.ErrorFactory;

public interface ThrowingRunnable {
    void run() throws ErrorFactory;
}
