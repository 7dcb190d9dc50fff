// Stand-in for CameraX's SettableFuture (its completer) under the name the tree calls it.
package app.work;

import app.futures.Completer;


public class SettableResult {
    public Completer completer;
}
