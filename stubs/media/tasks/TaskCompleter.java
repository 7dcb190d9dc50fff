// Stand-in for a Media3 effect component whose error listener is told of a failure.
package media.tasks;

import media.common.ErrorFactory;

public class TaskCompleter {
    public Listener listener;

    public interface Listener {
        void onFailure(ErrorFactory error);
    }
}
