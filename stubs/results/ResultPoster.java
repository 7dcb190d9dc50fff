// Stand-in for a merged library class: an ML Kit log-event builder (options, details) and a kotlinx Flow (collect).
package results;

import adapters.CollectorAdapter;
import kotlin.coroutines.Continuation;

public class ResultPoster {
    public final int kind;
    public final boolean flag;
    public Object options;
    public Object details;

    public ResultPoster(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public Object collect(CollectorAdapter collector, Continuation continuation) {
        // collect returns at once and never passes a value to the collector, unlike a kotlinx Flow
        // that emits items.
        return kotlin.Unit.INSTANCE;
    }
}
