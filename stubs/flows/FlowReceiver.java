// Stand-in for kotlinx.coroutines' FlowCollector (the type only).
package flows;

public interface FlowReceiver {
}
