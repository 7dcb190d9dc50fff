// Stand-in for the Flutter engine's io.flutter.embedding.engine.systemchannels.PlatformChannel: its
// method channel and its DeviceOrientation values.
package io.flutter.embedding.engine.systemchannels;

/**
 * Lacks the engine's platform message handler and call parsing.
 */
public class PlatformChannel {
    /** The "flutter/platform" channel (the engine uses its JSON codec; the stand-in's Dart side speaks the standard one). */
    public final io.flutter.plugin.common.MethodChannel channel;

    public PlatformChannel(io.flutter.plugin.common.BinaryMessenger messenger) {
        channel = new io.flutter.plugin.common.MethodChannel(messenger, "flutter/platform");
    }

    public enum DeviceOrientation {
        PORTRAIT_UP,
        PORTRAIT_DOWN,
        LANDSCAPE_LEFT,
        LANDSCAPE_RIGHT
    }
}
