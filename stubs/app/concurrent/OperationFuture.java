// Stand-in for CameraX's ListenableFuture<Void> result of a camera control operation; hands on to the future it wraps.
package app.concurrent;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class OperationFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture {
    public OperationFuture(ListenableFuture delegate) {
        super(delegate);
    }
}
