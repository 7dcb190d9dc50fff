// Stand-in for a CameraX deferred task (a merged runnable) under the name the tree calls it.
package app.capture;

import app.futures.Completer;


public class DeferredCallback implements Runnable {
    public final int kind;
    public final Object target;
    public final Completer completer;

    public DeferredCallback(int kind, Object target, Completer completer) {
        this.kind = kind;
        this.target = target;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(target);
    }
}
