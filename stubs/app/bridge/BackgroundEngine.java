// The Flutter engine stand-in (io.flutter.embedding.engine.FlutterEngine) with the constructor and
// executor field the tree uses for firebase_messaging's background engine.
package app.bridge;

import android.content.Context;

import dart.DartRunner;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.platform.PlatformViewsController;

public class BackgroundEngine extends FlutterEngine {
    public final DartRunner executor;

    public BackgroundEngine(Context context, String[] dartVmArgs, PlatformViewsController platformViewsController, boolean automaticallyRegisterPlugins,
            boolean waitForRestorationData) {
        super(context, new DartRunner());
        executor = (DartRunner) getDartExecutor();
    }
}
