// Stand-in for the record plugin's stream result wrapper: its event sink.
package bridge;

import io.flutter.plugin.common.EventChannel;

public class EventResult {
    public final EventChannel.EventSink sink;

    public EventResult(EventChannel.EventSink sink) {
        this.sink = sink;
    }

    public void success(Object value) {
        sink.success(value);
    }
}
