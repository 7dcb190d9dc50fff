// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Completer: the first set wins.
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class Completer {
    private boolean done;
    public ListenableFuture cancellationFuture;
    public Object value;
    public Throwable error;

    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        done = true;
        this.value = value;
        return true;
    }

    /** set, under the name the tree calls it. */
    public boolean complete(Object value) {
        return set(value);
    }

    public synchronized boolean setException(Throwable error) {
        if (done) {
            return false;
        }
        done = true;
        this.error = error;
        return true;
    }
}
