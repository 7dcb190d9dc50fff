// CameraX's ListFuture under the name the tree calls it: the futures' values as a list; hands on to Guava's allAsList or successfulAsList.
package futures;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;

import java.util.List;
import java.util.concurrent.Executor;

public final class ListFuture extends AbstractFuture<List> {
    public ListFuture(List futures, boolean allMustSucceed, Executor executor) {
        setFuture(allMustSucceed ? Futures.allAsList(futures) : Futures.successfulAsList(futures));
    }
}
