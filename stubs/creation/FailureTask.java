// Stand-in for AndroidX Credentials' failure-delivery task under the name the tree calls it.
package creation;

public class FailureTask implements Runnable {
    public final Object controller;
    public final Object error;
    public final int kind;

    public FailureTask(Object controller, Object error, int kind) {
        this.controller = controller;
        this.error = error;
        this.kind = kind;
    }

    /**
     * Running it does nothing, whereas the library's task delivers the failure.
     */
    @Override
    public void run() {
    }
}
