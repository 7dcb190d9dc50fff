// Stand-in for camera_android_camerax's DeviceOrientationManager (app.display.OrientationTask):
// the UI orientation from the display rotation and the configuration, watched by an
// OrientationMonitor (default mode) while Dart listens.
package app.display;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Surface;
import android.view.WindowManager;

import app.camera2.OrientationMonitor;

import io.flutter.embedding.engine.systemchannels.PlatformChannel.DeviceOrientation;

public class OrientationTask {
    public final Dispatcher dispatcher;
    public DeviceOrientation lastValue;
    private final Context context;
    private OrientationMonitor listener;

    public OrientationTask(Dispatcher dispatcher, Context context) {
        this.dispatcher = dispatcher;
        this.context = context;
    }

    public void start() {
        stop();
        lastValue = currentValue();
        listener = new OrientationMonitor(context, 2, this);
        listener.enable();
    }

    public void stop() {
        if (listener != null) {
            listener.disable();
            listener = null;
        }
    }

    public DeviceOrientation currentValue() {
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        boolean upright = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90;
        switch (context.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                return upright ? DeviceOrientation.PORTRAIT_UP : DeviceOrientation.PORTRAIT_DOWN;
            case Configuration.ORIENTATION_LANDSCAPE:
                return upright ? DeviceOrientation.LANDSCAPE_LEFT : DeviceOrientation.LANDSCAPE_RIGHT;
            default:
                return DeviceOrientation.PORTRAIT_UP;
        }
    }
}
