// Stand-in for CameraX's merged CallbackToFutureAdapter.Resolver lambdas (C.FutureResolver); kind
// 25 is Deferred.asListenableFuture's: the Deferred's completion settles the completer (value,
// cancellation or error), and the tag names the future.
package C;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

public final class FutureResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Object first;
    public final Object second;

    public FutureResolver(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Deferred<?> deferred = (Deferred<?>) first;
        deferred.invokeOnCompletion(error -> {
            if (error == null) {
                completer.set(deferred.getCompleted());
            } else if (error instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException(error);
            }
            return Unit.INSTANCE;
        });
        return second;
    }
}
