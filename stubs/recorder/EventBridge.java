// Stand-in for the record plugin's recorder bridge under the name the tree calls it.
package recorder;

import recordconfig.RecordConfig;


public class EventBridge {
    public final RecordConfig config;
    public final Object onCaptureEvent;

    public EventBridge(RecordConfig config, Object onCaptureEvent) {
        this.config = config;
        this.onCaptureEvent = onCaptureEvent;
    }

    public void finish(Object target, Throwable error, Object tag) {
    }
}
