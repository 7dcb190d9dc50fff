// kotlinx.coroutines' FlowCollector (kotlinx.coroutines.flow.FlowCollector) under the name the tree
// calls it.
package flow;

import kotlinx.coroutines.flow.FlowCollector;

public interface Collector extends FlowCollector {
}
