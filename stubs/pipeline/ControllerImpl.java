// Stand-in for camera-pipe's controller with its completion under the name the tree calls it.
package pipeline;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;


public class ControllerImpl implements Controller {
    public final CompletableDeferred completion = CompletableDeferredKt.CompletableDeferred(null);
}
