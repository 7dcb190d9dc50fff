/*
 * Drives audio device changes through DeviceStandIns.control commands and checks what the Flutter
 * side receives over method and event channels. Each test installs DeviceStandIns before building
 * MainActivity, then wraps the engine's Dart executor in a Dart object that records incoming
 * method calls and event-stream values. Dart.idle(0) follows each change so that queued
 * main-looper work has delivered its messages before the assertions read them.
 */
package com.dalvevel.allin.plugins;

import static org.junit.Assert.assertEquals;

import com.dalvevel.allin.MainActivity;
import com.dalvevel.allin.launcher.Dart;
import com.dalvevel.allin.launcher.DeviceStandIns;

import io.flutter.plugin.common.MethodCall;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * P5: audio_session's device events (audio/AudioDeviceChangeCallback, default kind) and the record
 * plugin's Bluetooth SCO tracker (audio/ScoReceiver with kind 0).
 */
@RunWith(RobolectricTestRunner.class)
public class AudioDevicesTest {
    /**
     * Channel name shared by the create, start and stop calls of the recording test.
     */
    private static final String RECORD = "com.llfbandit.record/messages";
    private Dart dart;

    @Before
    public void start() {
        DeviceStandIns.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new Dart(activity.getFlutterEngine().getDartExecutor());
    }

    @Test
    public void addingAndRemovingADeviceSendsBothEvents() {
        // The list is requested before the device changes and read after idling, so it collects
        // the calls as they arrive: one for the add and one for the remove.
        List<MethodCall> calls = dart.methodCalls("com.ryanheise.android_audio_manager");
        DeviceStandIns.control("audio add wired_headset");
        DeviceStandIns.control("audio remove wired_headset");
        Dart.idle(0);
        assertEquals(2, calls.size());
        assertEquals("onAudioDevicesAdded", calls.get(0).method);
        assertEquals("onAudioDevicesRemoved", calls.get(1).method);
        // The first argument of the added call is a list whose first element is itself a list of
        // device maps, and the test reads the type of the first device.
        Map<?, ?> device = (Map<?, ?>) ((List<?>) ((List<?>) calls.get(0).arguments).get(0)).get(0);
        assertEquals(3, device.get("type"));
    }

    @Test
    public void recordingWithAHeadsetWaitsForTheScoLink() {
        // The SCO-capable device is present before the recorder is created and started.
        DeviceStandIns.control("audio add bluetooth_sco");
        dart.call(RECORD, "create", Map.of("recorderId", "r"));
        dart.listen("com.llfbandit.record/events/r", null);
        dart.call(RECORD, "start", Map.of("recorderId", "r", "path", "/sdcard/r.m4a"));
        Dart.idle(0);
        // An SCO error sends no event, so the list stays empty. Each later "connected" adds a 1,
        // even after a disconnect, and stop still answers the path given to start.
        DeviceStandIns.control("audio sco error");
        Dart.idle(0);
        assertEquals(List.of(), dart.events.get("com.llfbandit.record/events/r"));
        DeviceStandIns.control("audio sco connected");
        Dart.idle(0);
        assertEquals(Arrays.asList(1), dart.events.get("com.llfbandit.record/events/r"));
        DeviceStandIns.control("audio sco disconnected");
        DeviceStandIns.control("audio sco connected");
        Dart.idle(0);
        assertEquals(Arrays.asList(1, 1), dart.events.get("com.llfbandit.record/events/r"));
        assertEquals("/sdcard/r.m4a", dart.call(RECORD, "stop", Map.of("recorderId", "r")).value);
    }
}
