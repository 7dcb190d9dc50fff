/*
 * Receives platform audio-device add and remove callbacks and sends each one to one of three
 * delegates, chosen by the type field. For a ScoReceiver, it keeps a set of input devices in step
 * with the callbacks. After a removal, it turns Bluetooth SCO off once no remaining device keeps
 * it. For an AudioCapabilitiesReceiver, it rebuilds capabilities from the receiver's context,
 * attributes and routed device. For a DeviceChannel, it encodes every reported device and invokes
 * the channel with the callback's own method name.
 */
package audio;

import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2;
import com.ryanheise.audio_session.AndroidAudioManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import plugin.DeviceChannel;

import common.Constants;

/**
 * type selects the delegate and the behaviour: 0 expects a ScoReceiver, 1 an AudioCapabilitiesReceiver,
 * and any other value a DeviceChannel. A mismatched delegate throws ClassCastException.
 */
public final class AudioDeviceChangeCallback extends AudioDeviceCallback {
    /**
     * Both callbacks read this to pick their branch, and it never changes after construction.
     */
    public final int type;
    public final Object delegate;

    public AudioDeviceChangeCallback(int type, Object delegate) {
        super();
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNull(addedDevices, "addedDevices");
                // The receiver's own set is changed in place, so the receiver sees every device
                // added here.
                Collection devices = ((ScoReceiver) this.delegate).devices;
                Iterable candidates = ArraysKt.asIterable(addedDevices);
                // Matching devices are collected first and then added to the set in one step.
                Collection entryName = new ArrayList();
                // Keep source devices, skipping device types 18, 25 and 28.
                for (Object candidate : candidates) {
                    AudioDeviceInfo info = (AudioDeviceInfo) candidate;
                    if (info.isSource() && info.getType() != AudioDeviceInfo.TYPE_TELEPHONY
                            && info.getType() != AudioDeviceInfo.TYPE_REMOTE_SUBMIX
                            && info.getType() != AudioDeviceInfo.TYPE_ECHO_REFERENCE) {
                        entryName.add(candidate);
                    }
                }
                // devices is a HashSet, so a device reported twice is stored once.
                devices.addAll(entryName);
                return;
            case 1:
                AudioCapabilitiesReceiver receiver = (AudioCapabilitiesReceiver) this.delegate;
                // The added devices are not read here; capabilities are rebuilt from the
                // receiver's current routed device and pushed back to it.
                receiver.onNewAudioCapabilities(AudioCapabilities.getCapabilitiesInternal(receiver.context, receiver.audioAttributes, receiver.routedDevice));
                return;
            default:
                Intrinsics.checkNotNull(addedDevices, "addedDevices");
                DeviceChannel channel = (DeviceChannel) this.delegate;
                // The list is sized to the array and gets one encoded entry per device, in array
                // order, so an empty array sends an empty list.
                ArrayList encoded = new ArrayList(addedDevices.length);
                for (AudioDeviceInfo audioDeviceInfo : addedDevices) {
                    encoded.add(AndroidAudioManager.encodeAudioDevice(audioDeviceInfo));
                }
                channel.invoke("onAudioDevicesAdded", encoded);
                return;
        }
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNull(removedDevices, "removedDevices");
                ScoReceiver scoConnectionReceiver = (ScoReceiver) this.delegate;
                AudioManager baseDevicePattern = scoConnectionReceiver.audioManager;
                HashSet hashSet = scoConnectionReceiver.devices;
                Iterable candidates = ArraysKt.asIterable(removedDevices);
                // This is the same filter as in onAudioDevicesAdded, so a removed device leaves
                // the set only if it could have been added to it.
                Collection arrayList = new ArrayList();
                for (Object candidate : candidates) {
                    AudioDeviceInfo info = (AudioDeviceInfo) candidate;
                    if (info.isSource() && info.getType() != AudioDeviceInfo.TYPE_TELEPHONY
                            && info.getType() != AudioDeviceInfo.TYPE_REMOTE_SUBMIX
                            && info.getType() != AudioDeviceInfo.TYPE_ECHO_REFERENCE) {
                        arrayList.add(candidate);
                    }
                }
                // removeAll ignores filtered devices that were never in the set.
                hashSet.removeAll(CollectionsKt.toSet(arrayList));
                // Keep Bluetooth SCO while one of the remaining devices still matches.
                if (hashSet == null || !hashSet.isEmpty()) {
                    Iterator entryName = hashSet.iterator();
                    while (entryName.hasNext()) {
                        if (E_2.a(((AudioDeviceInfo) entryName.next()).getType())) {
                            return;
                        }
                    }
                }
                // This is reached when the set is empty or no remaining device passed the check
                // above. On API 31 and later the communication device is cleared; on older
                // versions SCO is stopped only while it is on. Nothing happens when SCO is not
                // available off call.
                if (baseDevicePattern.isBluetoothScoAvailableOffCall()) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        baseDevicePattern.clearCommunicationDevice();
                    } else if (baseDevicePattern.isBluetoothScoOn()) {
                        baseDevicePattern.stopBluetoothSco();
                    }
                }
                return;
            }
            case 1: {
                AudioCapabilitiesReceiver receiver = (AudioCapabilitiesReceiver) this.delegate;
                // Clearing a removed routed device keeps the capabilities from using a device that is
                // gone.
                if (Constants.contains(removedDevices, receiver.routedDevice)) {
                    receiver.routedDevice = null;
                }
                // This runs whether or not the routed device was among those removed, so
                // capabilities are refreshed on every removal.
                receiver.onNewAudioCapabilities(AudioCapabilities.getCapabilitiesInternal(receiver.context, receiver.audioAttributes, receiver.routedDevice));
                return;
            }
            default: {
                Intrinsics.checkNotNull(removedDevices, "removedDevices");
                DeviceChannel channel = (DeviceChannel) this.delegate;
                ArrayList encoded = new ArrayList(removedDevices.length);
                for (AudioDeviceInfo audioDeviceInfo : removedDevices) {
                    encoded.add(AndroidAudioManager.encodeAudioDevice(audioDeviceInfo));
                }
                channel.invoke("onAudioDevicesRemoved", encoded);
                return;
            }
        }
    }
}
