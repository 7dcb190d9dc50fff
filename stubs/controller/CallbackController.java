// Stand-in for a camera-pipe component that runs listener work on its executor.
package controller;

import java.util.concurrent.Executor;

public interface CallbackController {
    Executor getExecutor();
}
