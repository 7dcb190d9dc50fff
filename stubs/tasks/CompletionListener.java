// Stand-in for a completion callback (success value or error).
package tasks;

public interface CompletionListener {
    void onComplete(Object result);

    void onError(Throwable error);
}
