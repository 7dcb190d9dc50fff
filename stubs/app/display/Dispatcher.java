// Stand-in for camera_android_camerax's DeviceOrientationManager proxy API (app.display.Dispatcher):
// it sends orientation changes to Dart from its worker (the main thread).
package app.display;

import android.os.Handler;
import android.os.Looper;

public class Dispatcher {
    public final Handler worker = new Handler(Looper.getMainLooper());
    public final r6.x0_2 registrar;

    public Dispatcher(r6.x0_2 registrar) {
        this.registrar = registrar;
    }
}
