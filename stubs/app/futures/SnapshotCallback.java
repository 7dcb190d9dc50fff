// Stand-in for CameraX's snapshot completer (CallbackToFutureAdapter.Completer).
package app.futures;

public class SnapshotCallback {
    public Object result;
    public Throwable error;

    /**
     * Each call overwrites the stored result or error and reports nothing, unlike the AndroidX
     * Completer, which ignores calls after the first completion and returns false.
     */
    public void complete(Object result) {
        this.result = result;
    }

    public void fail(Throwable error) {
        this.error = error;
    }
}
