// Stand-in for mobile_scanner's orientation post (DeviceOrientationListener's main-thread lambda), a
// merged lambda class as the tree calls it; kind 0 sends the orientation, serialized by name, to
// the tracker's event sink.
package app.orientation;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;
import io.flutter.plugin.common.EventChannel;

public final class NotificationWorker implements Runnable {
    private final DisplayRotationTracker tracker;
    private final PlatformChannel.DeviceOrientation orientation;
    private final int kind;

    public NotificationWorker(DisplayRotationTracker tracker, PlatformChannel.DeviceOrientation orientation, int kind) {
        this.tracker = tracker;
        this.orientation = orientation;
        this.kind = kind;
    }

    @Override
    public void run() {
        EventChannel.EventSink sink = tracker.getCallback();
        if (kind == 0 && sink != null) {
            sink.success(orientation.name());
        }
    }
}
