// Stand-in for a library task pairing a controller and its tasks, under the name the tree calls it.
package app.exec;

public class ExecutorTask {
    public Object controller;
    public Object tasks;
}
