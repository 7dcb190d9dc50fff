// Stand-in for a library task controller under the name the tree calls it.
package app.tasks;

public interface TaskController {
    void prepare();
}
