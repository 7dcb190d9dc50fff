// Stand-in for video_player's QueuingEventSink: events wait in a queue until a Dart listener's
// sink is set, then go out in order.
package media.queue;

import io.flutter.plugin.common.EventChannel;

import java.util.ArrayList;

public final class EventQueue {
    public final ArrayList<Object> pending = new ArrayList<>();
    private EventChannel.EventSink delegate;

    public void setDelegate(EventChannel.EventSink delegate) {
        this.delegate = delegate;
        flush();
    }

    /**
     * This stub queues only success events; the plugin's sink also queues errors and end of
     * stream.
     */
    public void success(Object event) {
        pending.add(event);
        flush();
    }

    /** maybeFlush. */
    public void flush() {
        if (delegate == null) {
            return;
        }
        for (Object event : pending) {
            delegate.success(event);
        }
        pending.clear();
    }
}
