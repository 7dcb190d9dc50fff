// Stand-in for a serial executor (tasks run one at a time, in order) under the name the tree calls it.
package app.executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.scheduling.Scheduler;

public class SerialScheduler implements Scheduler {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialScheduler(Executor executor) {
        this.executor = executor;
    }

    public synchronized void execute(Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
