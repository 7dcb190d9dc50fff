// CameraX's Futures utilities under the name the tree calls them; hand on to Guava's Futures.
package futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureUtils {
    private FutureUtils() {
    }

    /** Futures.nonCancellationPropagating. */
    public static ListenableFuture nonCancelling(ListenableFuture future) {
        return Futures.nonCancellationPropagating(future);
    }

    /** A future holding the value; cancelling it does nothing unless cancellable. */
    public static ListenableFuture wrap(Object value, boolean cancellable) {
        ListenableFuture future = Futures.immediateFuture(value);
        return cancellable ? future : Futures.nonCancellationPropagating(future);
    }
}
