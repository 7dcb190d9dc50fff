// Stand-in for audio_session's AndroidAudioManager: encodeAudioDevice, one audio device as a map
// for Dart.
package com.ryanheise.audio_session;

import android.media.AudioDeviceInfo;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public final class AndroidAudioManager {
    private AndroidAudioManager() {
    }

    public static Map<String, Object> encodeAudioDevice(AudioDeviceInfo device) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", device.getId());
        map.put("productName", String.valueOf(device.getProductName()));
        map.put("address", Build.VERSION.SDK_INT >= 28 ? device.getAddress() : null);
        map.put("isSource", device.isSource());
        map.put("isSink", device.isSink());
        map.put("sampleRates", device.getSampleRates());
        map.put("channelMasks", device.getChannelMasks());
        map.put("channelIndexMasks", device.getChannelIndexMasks());
        map.put("channelCounts", device.getChannelCounts());
        map.put("encodings", device.getEncodings());
        map.put("type", device.getType());
        return map;
    }
}
