// Stand-in for a library loader's queued task.
package app.tasks;

public class LoadTask {
    public final Runnable runnable;

    public LoadTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
