// kotlinx.coroutines' Job.cancel and a launch under the names the tree calls them; hands on to kotlinx.coroutines.
package app.async;

import app.launch.LaunchBlock;

import kotlinx.coroutines.Job;

public final class Jobs {
    private Jobs() {
    }

    public static void cancel(Object job) {
        ((Job) job).cancel(null);
    }

    public static void launch(LaunchBlock block) {
        block.run();
    }
}
