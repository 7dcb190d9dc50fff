// Stand-in for androidx.concurrent's CallbackToFutureAdapter (getFuture as w4_2.a, with its
// Resolver and Completer): the resolver gets a completer that settles the returned future.
package app.futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class w4_2 {
    private w4_2() {
    }

    public interface Resolver {
        Object attachCompleter(Completer completer) throws Exception;
    }

    public static final class Completer {
        final CompletableFuture<Object> future = new CompletableFuture<>();
        Object tag;

        public boolean set(Object value) {
            return future.complete(value);
        }

        public boolean setException(Throwable error) {
            return future.completeExceptionally(error);
        }

        public boolean setCancelled() {
            return future.cancel(false);
        }

        @Override
        public String toString() {
            return "Completer(" + tag + ")";
        }
    }

    public static Future<Object> a(Resolver resolver) {
        Completer completer = new Completer();
        try {
            completer.tag = resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
