// Stand-in for the Flutter engine's DartExecutor.DartCallback: assets, bundle path and callback.
package entrypoints;

import android.content.res.AssetManager;

import io.flutter.view.FlutterCallbackInformation;

public final class CallbackEntrypoint {
    public final AssetManager androidAssetManager;
    public final String pathToBundle;
    public final FlutterCallbackInformation callbackHandle;

    public CallbackEntrypoint(AssetManager androidAssetManager, String pathToBundle, FlutterCallbackInformation callbackHandle) {
        this.androidAssetManager = androidAssetManager;
        this.pathToBundle = pathToBundle;
        this.callbackHandle = callbackHandle;
    }

    @Override
    public String toString() {
        return "DartCallback( bundle path: " + pathToBundle + ", library path: " + callbackHandle.callbackLibraryPath
                + ", function: " + callbackHandle.callbackName + " )";
    }
}
