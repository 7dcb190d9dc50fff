// Stand-in for the Flutter engine's io.flutter.embedding.engine.loader.FlutterApplicationInfo (the assets directory).
package io.flutter.embedding.engine.loader;

/**
 * Holds only the assets directory; the engine's class also carries other loader settings.
 */
public final class FlutterApplicationInfo {
    public final String flutterAssetsDir;

    public FlutterApplicationInfo(String flutterAssetsDir) {
        this.flutterAssetsDir = flutterAssetsDir;
    }
}
