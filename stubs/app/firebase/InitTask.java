// Stand-in for firebase_core's background step of initializeApp under the name the tree calls it: completes
// the source with the app's name and options, or with the failure.
package app.firebase;

import app.startup.AppInstance;
import app.tasks.TaskSource;

import java.util.HashMap;
import java.util.Map;

public class InitTask implements Runnable {
    private final AppInstance app;
    private final TaskSource source;
    private final TaskSink plugin;

    public InitTask(AppInstance app, TaskSource source, TaskSink plugin) {
        this.app = app;
        this.source = source;
        this.plugin = plugin;
    }

    @Override
    public void run() {
        try {
            Map<String, Object> response = new HashMap<>();
            response.put("name", app.name);
            response.put("options", plugin.optionsToMap(app.options));
            source.setResult(response);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
