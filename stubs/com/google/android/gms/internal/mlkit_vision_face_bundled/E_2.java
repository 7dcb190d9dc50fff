// The recording plugin's Bluetooth-headset check under its obfuscated name: Bluetooth SCO, or
// (from API 31) a BLE headset.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.media.AudioDeviceInfo;
import android.os.Build;

public final class E_2 {
    private E_2() {
    }

    public static boolean a(int type) {
        return type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                || (Build.VERSION.SDK_INT >= 31 && type == AudioDeviceInfo.TYPE_BLE_HEADSET);
    }
}
