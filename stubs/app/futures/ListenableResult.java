// Stand-in for Guava's ListenableFuture (its listeners) under the name the tree calls it.
package app.futures;

import java.util.concurrent.Executor;


public interface ListenableResult {
    void addListener(Runnable listener, Executor executor);
}
