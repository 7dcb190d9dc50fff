// Stand-in for kotlinx.coroutines' Flow.
package flows;

import kotlin.coroutines.Continuation;

public interface FlowSource {
    Object collect(FlowReceiver collector, Continuation continuation);
}
