// Stand-in for AndroidX Credentials' error-delivery task under the name the tree calls it.
package retrieval;

public class ErrorTask implements Runnable {
    public final Object controller;
    public final Object error;
    public final int kind;

    public ErrorTask(Object controller, Object error, int kind) {
        this.controller = controller;
        this.error = error;
        this.kind = kind;
    }

    /**
     * run does nothing here, so the error is never delivered to a callback, unlike AndroidX
     * Credentials' task.
     */
    @Override
    public void run() {
    }
}
