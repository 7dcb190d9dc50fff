// Stand-in for Media3's AudioCapabilities (androidx.media3.exoplayer.audio): the supported encodings,
// and getCapabilitiesInternal, which takes those of the routed device, or of the default output when
// none is routed.
package androidx.media3.exoplayer.audio;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;

import androidx.media3.common.AudioAttributes;

public final class AudioCapabilities {
    public final int[] encodings;

    public AudioCapabilities(int[] encodings) {
        this.encodings = encodings;
    }

    /**
     * Only the routed device's encodings, else 16-bit PCM alone; the library also weighs the HDMI
     * plug state and device settings.
     */
    public static AudioCapabilities getCapabilitiesInternal(Context context, AudioAttributes audioAttributes, AudioDeviceInfo routedDevice) {
        int[] encodings = routedDevice != null ? routedDevice.getEncodings() : new int[0];
        return new AudioCapabilities(encodings.length > 0 ? encodings : new int[]{AudioFormat.ENCODING_PCM_16BIT});
    }
}
