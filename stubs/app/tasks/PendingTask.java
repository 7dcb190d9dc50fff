// Stand-in for Play services' Task (com.google.android.gms.tasks.Task) under the name the tree calls it: set
// once, with a result or an exception.
package app.tasks;

import com.google.android.gms.tasks.TaskExecutors;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public class PendingTask {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object result;
    private Exception exception;
    private final java.util.List<Runnable> listeners = new java.util.ArrayList<>();

    synchronized void complete(Object result, Exception exception) {
        if (done.getCount() == 0) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        this.exception = exception;
        done.countDown();
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }

    /** addOnSuccessListener(executor, listener), under the name the tree calls it. */
    public PendingTask d(java.util.concurrent.Executor executor, com.google.android.gms.tasks.OnSuccessListener listener) {
        return whenDone(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
    }

    /** addOnFailureListener(listener): called on the main thread. */
    public PendingTask l(tasks.FailureListener listener) {
        return c(TaskExecutors.MAIN_THREAD, listener);
    }

    /** addOnFailureListener(executor, listener). */
    public PendingTask c(java.util.concurrent.Executor executor, tasks.FailureListener listener) {
        return whenDone(() -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
    }

    private synchronized PendingTask whenDone(Runnable listener) {
        if (done.getCount() == 0) {
            listener.run();
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** Tasks.await: waits for the task, then gives its result or throws its exception. */
    public Object await() throws ExecutionException, InterruptedException {
        // No main-thread check here: Play services' Tasks.await throws IllegalStateException when
        // called on the main thread, while this call simply blocks there.
        done.await();
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        return result;
    }
}
