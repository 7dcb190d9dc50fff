// Stand-in for a library task list under the name the tree calls it.
package app.tasks;

public class Tasks {
    public final Object lock = new Object();

    public void flush() {
    }
}
