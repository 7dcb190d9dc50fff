// Stand-in for Play services' Task, a type only.
package app.tasks;

public interface TaskResult {
}
