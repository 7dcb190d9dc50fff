// CameraX's Futures.nonCancellationPropagating under the name the tree calls it, as an operation future; hands on to Guava.
package app.async;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import app.concurrent.OperationFuture;

public final class FutureHelper {
    private FutureHelper() {
    }

    public static OperationFuture toFuture(ListenableFuture future) {
        return new OperationFuture(Futures.nonCancellationPropagating(future));
    }
}
