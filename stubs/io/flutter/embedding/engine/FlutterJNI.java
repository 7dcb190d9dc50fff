// Stand-in for the Flutter engine's io.flutter.embedding.engine.FlutterJNI (no native engine here).
package io.flutter.embedding.engine;

public class FlutterJNI {
    /**
     * The Dart side: told when the engine starts a Dart entrypoint, since no Dart VM runs here
     * (the launcher and the tests play it).
     */
    public static volatile EntrypointListener dartSide;

    /** The Dart executor whose messages this engine carries. */
    public io.flutter.embedding.engine.dart.DartExecutor dartExecutor;

    /** Starts a Dart entrypoint from the app bundle: here the Dart side is told which one. */
    public void runBundleAndSnapshotFromLibrary(String bundlePath, String entrypointFunctionName, String pathToEntrypointFunction,
            android.content.res.AssetManager assetManager, java.util.List<String> entrypointArgs, long engineId) {
        // Unlike Flutter's version, this call does not check for the main thread or an attached
        // native engine, and it ignores the bundle path, assets, arguments and engine id.
        EntrypointListener listener = dartSide;
        if (listener != null) {
            listener.onRun(this, entrypointFunctionName, pathToEntrypointFunction);
        }
    }

    public interface EntrypointListener {
        void onRun(FlutterJNI jni, String entrypointFunctionName, String pathToEntrypointFunction);
    }

    public boolean fontManagerPrefetched;

    public void prefetchDefaultFontManager() {
        fontManagerPrefetched = true;
    }
}
