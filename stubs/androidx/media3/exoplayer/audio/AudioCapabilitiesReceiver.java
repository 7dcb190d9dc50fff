// Stand-in for Media3's AudioCapabilitiesReceiver (androidx.media3.exoplayer.audio): the context,
// audio attributes and routed device it resolves capabilities from, and the capabilities last
// resolved.
package androidx.media3.exoplayer.audio;

import android.content.Context;
import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;

public class AudioCapabilitiesReceiver {
    public final Context context;
    public AudioAttributes audioAttributes;
    public AudioDeviceInfo routedDevice;
    public AudioCapabilities audioCapabilities;

    public AudioCapabilitiesReceiver(Context context, AudioAttributes audioAttributes) {
        this.context = context;
        this.audioAttributes = audioAttributes;
    }

    /**
     * Only stores the value; the library's receiver notifies its listener, and only when the
     * capabilities change.
     */
    public void onNewAudioCapabilities(AudioCapabilities audioCapabilities) {
        this.audioCapabilities = audioCapabilities;
    }
}
