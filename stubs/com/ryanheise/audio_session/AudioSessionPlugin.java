// Stand-in for audio_session's plugin (com.ryanheise.audio_session.AudioSessionPlugin): only its
// Android audio-manager channel, which receives the device-change calls. The library shares one
// device callback among its engines; this app has one engine, so each plugin holds its own.
package com.ryanheise.audio_session;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

import plugin.DeviceChannel;

public class AudioSessionPlugin implements FlutterPlugin {
    private DeviceChannel singleton;
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        if (singleton == null) {
            singleton = new DeviceChannel(binding.getApplicationContext());
        }
        channel = new MethodChannel(binding.getBinaryMessenger(), "com.ryanheise.android_audio_manager");
        singleton.add(channel);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        singleton.remove(channel);
        if (singleton.isEmpty()) {
            singleton.dispose();
            singleton = null;
        }
        channel = null;
    }
}
