// Stand-in for audio_session's AndroidAudioManager.Singleton: the app-wide audio-device callback
// (audio/AudioDeviceChangeCallback, default kind) and the fan-out of its calls to every engine's
// channel.
package plugin;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import audio.AudioDeviceChangeCallback;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DeviceChannel {
    private final List<MethodChannel> channels = new ArrayList<>();
    private final AudioManager audioManager;
    private final AudioDeviceChangeCallback callback = new AudioDeviceChangeCallback(2, this);

    public DeviceChannel(Context applicationContext) {
        audioManager = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
        audioManager.registerAudioDeviceCallback(callback, new Handler(Looper.getMainLooper()));
    }

    public void add(MethodChannel channel) {
        channels.add(channel);
    }

    public void remove(MethodChannel channel) {
        channels.remove(channel);
    }

    public boolean isEmpty() {
        return channels.isEmpty();
    }

    public void dispose() {
        audioManager.unregisterAudioDeviceCallback(callback);
    }

    /** Calls the method on every channel, with the arguments as one list. */
    public void invoke(String method, Object... args) {
        for (MethodChannel channel : channels) {
            channel.invokeMethod(method, new ArrayList<>(Arrays.asList(args)));
        }
    }
}
