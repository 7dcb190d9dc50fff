// Stand-in for a kotlinx.coroutines flow-collector lambda that forwards to another collector.
package adapters;

import flows.FlowReceiver;

public final class CollectorAdapter implements FlowReceiver {
    public final FlowReceiver downstream;
    public final int kind;

    public CollectorAdapter(FlowReceiver downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }
}
