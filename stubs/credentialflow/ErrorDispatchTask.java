// Stand-in for AndroidX Credentials' error-dispatch task under the name the tree calls it.
package credentialflow;

public class ErrorDispatchTask implements Runnable {
    public final Object callback;
    public final Object error;
    public final int kind;

    public ErrorDispatchTask(Object callback, Object error, int kind) {
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    /**
     * Running it does nothing, whereas the library's task dispatches the error to its callback.
     */
    @Override
    public void run() {
    }
}
