// Stand-in for a library task runner that can yield its thread.
package app.tasks;

public interface TaskRunner {
    void yield();
}
