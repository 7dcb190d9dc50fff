// Stand-in for Play services' TaskCompletionSource.
package app.tasks;

public class TaskSource {
    public Object result;
    /** getTask(): completed by setResult or setException. */
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        this.result = result;
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
