// Stand-in for Play services' OnCompleteListener under the name the tree calls it.
package app.tasks;

public interface CompletionListener {
    void onComplete(TaskResult task);
}
