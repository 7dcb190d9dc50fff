// Stand-in for a CameraX merged runnable (audio source release) under the name the tree calls it.
package app.scanner;

import app.futures.Completer;


public class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Completer completer;

    public IndexedRunnable(int kind, Object target, Completer completer) {
        this.kind = kind;
        this.target = target;
        this.completer = completer;
    }

    /**
     * Ignores kind and target and only completes with null.
     */
    @Override
    public void run() {
        completer.set(null);
    }
}
