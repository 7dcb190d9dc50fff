// Stand-in for a Media3 effect task that completes pending work.
package media.tasks;

public interface PendingTask {
    void complete();
}
