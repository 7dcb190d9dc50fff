// Stand-in for androidx.concurrent's CallbackToFutureAdapter (getFuture, with its Resolver and
// Completer): the resolver gets a completer that settles the returned future.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    public interface Resolver {
        Object attachCompleter(Completer completer) throws Exception;
    }

    /**
     * Has no finalizer, so an unset future just stays pending, where androidx fails the future
     * once a completer is collected unset.
     */
    public static final class Completer {
        final SettableFuture<Object> future = SettableFuture.create();
        Object tag;

        public boolean set(Object value) {
            return future.set(value);
        }

        public boolean setException(Throwable error) {
            return future.setException(error);
        }

        public boolean setCancelled() {
            return future.cancel(false);
        }

        @Override
        public String toString() {
            return "Completer(" + tag + ")";
        }
    }

    public static ListenableFuture<Object> getFuture(Resolver resolver) {
        Completer completer = new Completer();
        try {
            completer.tag = resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
