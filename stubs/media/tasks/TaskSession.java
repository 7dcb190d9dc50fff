// Stand-in for a Media3 effect component with its own task queue.
package media.tasks;

public class TaskSession {
    public Queue queue;

    /** Media3's VideoFrameProcessingTaskExecutor (submit). */
    public interface Queue {
        void post(Runnable task, boolean isFlushing);
    }
}
