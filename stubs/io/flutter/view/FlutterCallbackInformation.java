// Stand-in for the Flutter engine's io.flutter.view.FlutterCallbackInformation: a Dart callback
// looked up by handle in the engine's callback cache, which the Dart side fills.
package io.flutter.view;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlutterCallbackInformation {
    private static final Map<Long, FlutterCallbackInformation> CACHE = new ConcurrentHashMap<>();

    public final String callbackName;
    public final String callbackClassName;
    public final String callbackLibraryPath;

    private FlutterCallbackInformation(String callbackName, String callbackClassName, String callbackLibraryPath) {
        this.callbackName = callbackName;
        this.callbackClassName = callbackClassName;
        this.callbackLibraryPath = callbackLibraryPath;
    }

    public static FlutterCallbackInformation lookupCallbackInformation(long handle) {
        return CACHE.get(handle);
    }

    /**
     * The Dart side: PluginUtilities.getCallbackHandle, which puts a top-level function in the
     * cache and answers its handle.
     */
    public static long registerCallback(String callbackName, String callbackClassName, String callbackLibraryPath) {
        // The handle is the 32-bit hashCode read as unsigned, so a hash of -1 gives 4294967295.
        // Strings with the same hash replace each other in the map. Lookups see only this map,
        // unlike the engine, which fills its cache from Dart.
        long handle = (callbackLibraryPath + "#" + callbackClassName + "." + callbackName).hashCode() & 0xffffffffL;
        CACHE.put(handle, new FlutterCallbackInformation(callbackName, callbackClassName, callbackLibraryPath));
        return handle;
    }
}
