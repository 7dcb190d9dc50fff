// Stand-in for a camera-pipe component that runs listener work on its executor.
package listener;

import java.util.concurrent.Executor;

public interface ListenerController {
    Executor getExecutor();
}
