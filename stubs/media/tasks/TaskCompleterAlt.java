// Stand-in for a second Media3 effect component whose error listener is told of a failure.
package media.tasks;

public class TaskCompleterAlt {
    public TaskCompleter.Listener listener;
}
