// CameraX's FutureChain under the name the tree calls it; hands on to Guava's FluentFuture.
package futures;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureHolder {
    private FutureHolder() {
    }

    public static FluentFuture of(ListenableFuture future) {
        return FluentFuture.from(future);
    }
}
