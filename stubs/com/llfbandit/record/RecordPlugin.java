// Stand-in for the record plugin (com.llfbandit.record.RecordPlugin): recorders on
// "com.llfbandit.record/messages" whose state goes out on "com.llfbandit.record/events/<id>"
// (0 pause, 1 record, 2 stop). No audio is captured. With Bluetooth managed (the default), start
// registers the tree's SCO tracker (audio/ScoReceiver with AudioDeviceChangeCallback kind 0) and
// recording begins once a present Bluetooth headset's SCO link is up; stop unregisters it.
package com.llfbandit.record;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import audio.AudioDeviceChangeCallback;
import audio.ScoReceiver;

import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class RecordPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private final Map<String, Recorder> recorders = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MethodChannel channel;
    private BinaryMessenger messenger;
    private Context context;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        messenger = binding.getBinaryMessenger();
        channel = new MethodChannel(messenger, "com.llfbandit.record/messages");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        for (Recorder recorder : recorders.values()) {
            recorder.stop();
        }
        recorders.clear();
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String id = call.argument("recorderId");
        if (call.method.equals("create")) {
            recorders.put(id, new Recorder(id));
            result.success(null);
            return;
        }
        Recorder recorder = recorders.get(id);
        if (recorder == null) {
            result.error("record", "Recorder has not yet been created or has already been disposed.", null);
            return;
        }
        switch (call.method) {
            case "start":
                Map<?, ?> android = call.argument("androidConfig");
                Object manageBluetooth = android == null ? null : android.get("manageBluetooth");
                // Only path and manageBluetooth are read here. The plugin also sets up its
                // encoder, bit rate, sample rate, channels and input device from the call's
                // config.
                recorder.start(call.argument("path"), !Boolean.FALSE.equals(manageBluetooth));
                result.success(null);
                break;
            case "stop":
                result.success(recorder.stop());
                break;
            case "dispose":
                recorder.stop();
                recorders.remove(id);
                result.success(null);
                break;
            // Calls such as pause, resume, cancel, hasPermission and getAmplitude end here as not
            // implemented, though the plugin handles them.
            default:
                result.notImplemented();
        }
    }

    private final class Recorder implements EventChannel.StreamHandler {
        private EventChannel.EventSink events;
        private ScoReceiver sco;
        private String path;

        Recorder(String id) {
            new EventChannel(messenger, "com.llfbandit.record/events/" + id).setStreamHandler(this);
        }

        @Override
        public void onListen(Object arguments, EventChannel.EventSink sink) {
            events = sink;
        }

        @Override
        public void onCancel(Object arguments) {
            events = null;
        }

        void state(int state) {
            if (events != null) {
                events.success(state);
            }
        }

        void start(String path, boolean manageBluetooth) {
            this.path = path;
            if (!manageBluetooth) {
                // State 1 goes out without any encoder being opened or any file written at path,
                // unlike the plugin.
                state(1);
                return;
            }
            sco = new ScoReceiver(context, handler);
            sco.setListener(() -> state(1));
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(sco, sco.getIntentFilter(), null, handler, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(sco, sco.getIntentFilter(), null, handler);
            }
            AudioDeviceChangeCallback callback = new AudioDeviceChangeCallback(0, sco);
            sco.setCallback(callback);
            AudioManager audioManager = sco.audioManager;
            audioManager.registerAudioDeviceCallback(callback, handler);
            callback.onAudioDevicesAdded(audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS));
            boolean headset = false;
            for (Object device : sco.devices) {
                headset |= E_2.a(((android.media.AudioDeviceInfo) device).getType());
            }
            if (headset && audioManager.isBluetoothScoAvailableOffCall()) {
                sco.setScoRequested(true);
                audioManager.startBluetoothSco();
            } else {
                state(1);
            }
        }

        String stop() {
            if (sco != null) {
                context.unregisterReceiver(sco);
                sco.audioManager.unregisterAudioDeviceCallback(sco.getCallback());
                if (sco.getScoRequested()) {
                    sco.audioManager.stopBluetoothSco();
                }
                sco = null;
            }
            state(2);
            return path;
        }
    }
}
