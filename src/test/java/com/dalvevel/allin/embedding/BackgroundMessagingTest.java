/*
 * Drives a push message through the background messaging service to a background isolate. The
 * callback dispatcher and user handle are stored in ClientHolder, and FlutterJNI.dartSide is set
 * to a hook that plays the isolate's Dart code. Both must be in place before onMessageReceived.
 * The hook records which library and entrypoint ran, listens on the background channel and reports
 * initialized. The test then polls until that channel has recorded the onMessage call, and checks
 * its arguments.
 */
package com.dalvevel.allin.embedding;

import static org.junit.Assert.assertEquals;

import com.dalvevel.allin.MainActivity;
import com.dalvevel.allin.launcher.Dart;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.view.FlutterCallbackInformation;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import messaging.ClientHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * S2's loader start (app/camera/InitRunnable kind 2, then DispatchTask kind 5) and P7's background
 * channel plugins.flutter.io/firebase_messaging_background (DispatchTask's default kind).
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundMessagingTest {
    private static final String CHANNEL = "plugins.flutter.io/firebase_messaging_background";

    /**
     * Polls in 5 ms idle steps for up to 10 s; on timeout it returns without failing, leaving the
     * following get or assertion to report it.
     */
    private static void idleUntil(List<?> list, int size) {
        for (long end = System.currentTimeMillis() + 10_000; list.size() < size && System.currentTimeMillis() < end; ) {
            Dart.idle(5);
        }
    }

    @Test
    public void pushMessageReachesTheBackgroundChannel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The registered dispatcher decides what runs: the test expects exactly one run, of this
        // library and entrypoint.
        ClientHolder.setCallbackDispatcher(FlutterCallbackInformation.registerCallback("_firebaseMessagingCallbackDispatcher", "", "package:allin/background.dart"));
        ClientHolder.setUserCallbackHandle(7L);
        // Copy-on-write lists can be appended from whichever thread runs the hook while the test
        // thread reads their sizes.
        List<List<MethodCall>> isolates = new CopyOnWriteArrayList<>();
        List<String> runs = new CopyOnWriteArrayList<>();
        FlutterJNI.dartSide = (jni, entrypoint, library) -> {
            runs.add(library + " " + entrypoint);
            // The callback dispatcher listens on the background channel, then says it is ready.
            Dart isolate = new Dart(jni.dartExecutor);
            // The method-call recorder is set up before initialized is sent, so an onMessage sent
            // in answer is captured.
            isolates.add(isolate.methodCalls(CHANNEL));
            isolate.invoke(CHANNEL, "MessagingBackground#initialized", null);
        };
        Map<String, Object> message = Map.of("messageId", "0:1", "data", Map.of("greeting", "hello"));
        FlutterFirebaseMessagingBackgroundService.onMessageReceived(activity, message);
        // Two waits: first for the isolate to exist, then for its first call.
        idleUntil(isolates, 1);
        idleUntil(isolates.get(0), 1);
        assertEquals(List.of("package:allin/background.dart _firebaseMessagingCallbackDispatcher"), runs);
        MethodCall call = isolates.get(0).get(0);
        assertEquals("MessagingBackground#onMessage", call.method);
        assertEquals(message, call.<Map<String, Object>>argument("message"));
        // The handle given to ClientHolder must come back unchanged as a Long.
        assertEquals(7L, (long) call.<Long>argument("userCallbackHandle"));
    }
}
