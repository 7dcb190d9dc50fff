// Stand-in for camera_android_camerax's orientation notice (app.display.NotifyRunnable): sends
// DeviceOrientationManager.onDeviceOrientationChanged(manager, orientation) to Dart.
package app.display;

import io.flutter.embedding.engine.systemchannels.PlatformChannel.DeviceOrientation;

import java.util.Arrays;

public final class NotifyRunnable implements Runnable {
    private final Dispatcher dispatcher;
    private final OrientationTask task;
    private final DeviceOrientation orientation;

    public NotifyRunnable(Dispatcher dispatcher, OrientationTask task, DeviceOrientation orientation) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.orientation = orientation;
    }

    @Override
    public void run() {
        dispatcher.registrar.send("DeviceOrientationManager", "onDeviceOrientationChanged", Arrays.asList(task, orientation.toString()));
    }
}
