// Stand-in for AndroidX's ResolvableFuture completer under the name the tree calls it.
package futures;

public class FutureCompleter {
    public Object value;
    public Throwable error;
    public boolean cancelled;

    /**
     * A later call simply overwrites the earlier value, whereas AndroidX's completer keeps the
     * first result and returns false for later calls.
     */
    public void set(Object value) {
        this.value = value;
    }

    public void setException(Throwable error) {
        this.error = error;
    }

    public void setCancelled() {
        this.cancelled = true;
    }
}
