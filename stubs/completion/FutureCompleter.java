// Stand-in for AndroidX's CallbackToFutureAdapter.Completer (complete, cancel, fail) under the name the tree calls it.
package completion;

public class FutureCompleter {
    public Object value;
    public Throwable error;
    public boolean cancelled;

    /**
     * Only stores the value; AndroidX's set completes the future and returns whether it took
     * effect.
     */
    public void complete(Object value) {
        this.value = value;
    }

    public void cancel() {
        this.cancelled = true;
    }

    public void fail(Throwable error) {
        this.error = error;
    }
}
