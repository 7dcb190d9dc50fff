// Stand-in for the Flutter engine's FlutterLoader (io.flutter.embedding.engine.loader) under the name
// the tree calls it: startInitialization (prepare), its settings (appInfo), application info
// (holder), initialized flag and background executor.
package startup;

import android.content.Context;
import android.os.Looper;

import io.flutter.embedding.engine.loader.FlutterApplicationInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InitState {
    public Object appInfo;
    public FlutterApplicationInfo holder;
    public volatile boolean initialized;
    public ExecutorService executor;

    /** startInitialization: once, on the main thread. */
    public void prepare(Context context) {
        if (appInfo != null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("startInitialization must be called on the main thread");
        }
        // The asset path is fixed and nothing loads in the background, unlike Flutter, which reads
        // the manifest and starts native loading.
        holder = new FlutterApplicationInfo("flutter_assets");
        executor = Executors.newSingleThreadExecutor();
        appInfo = new Object();
    }
}
