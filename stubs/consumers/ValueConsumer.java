// Stand-in for a plain one-value consumer (a FlowCollector's target).
package consumers;

public interface ValueConsumer {
    void accept(Object value);
}
