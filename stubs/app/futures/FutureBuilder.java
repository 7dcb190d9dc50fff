// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.getFuture: a future that the resolver's completer completes, over Guava's SettableFuture.
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import camera.config.FutureResolver;

public final class FutureBuilder {
    private FutureBuilder() {
    }

    public static ListenableFuture wrap(FutureResolver resolver) {
        SettableFuture future = SettableFuture.create();
        resolver.attachCompleter(future);
        return future;
    }
}
