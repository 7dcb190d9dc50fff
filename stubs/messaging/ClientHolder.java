// Stand-in for firebase_messaging's FlutterFirebaseMessagingBackgroundExecutor under the name the
// tree calls it: it starts the background isolate (app.camera.InitRunnable kind 2, then
// app.camera.DispatchTask's default kind), answers the background channel and hands messages to it.
package messaging;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.camera.InitRunnable;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import startup.InitState;

public class ClientHolder implements MethodChannel.MethodCallHandler {
    private static volatile long callbackDispatcherHandle;
    private static volatile long userCallbackHandle;

    /** Set once the background isolate says it is ready. */
    public final AtomicBoolean started = new AtomicBoolean(false);
    public FlutterEngine engine;
    public MethodChannel channel;

    /** The Dart callback dispatcher that the background isolate runs (Messaging#startBackgroundIsolate). */
    public static void setCallbackDispatcher(long callbackHandle) {
        // The handle is kept only in memory for this process, while the plugin stores it in
        // SharedPreferences so it survives a restart.
        callbackDispatcherHandle = callbackHandle;
    }

    /** The app's Dart background message handler. */
    public static void setUserCallbackHandle(long callbackHandle) {
        userCallbackHandle = callbackHandle;
    }

    public boolean isNotRunning() {
        return !started.get();
    }

    /** Starts the background isolate with the stored dispatcher, if Dart has registered one. */
    public void startBackgroundIsolate() {
        if (isNotRunning() && callbackDispatcherHandle != 0) {
            startBackgroundIsolate(callbackDispatcherHandle);
        }
    }

    public void startBackgroundIsolate(long callbackHandle) {
        if (engine != null) {
            Log.e("FLTFireBGExecutor", "Background isolate already started.");
            return;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new InitRunnable(this, new InitState(), mainHandler, callbackHandle));
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("MessagingBackground#initialized")) {
            started.set(true);
            FlutterFirebaseMessagingBackgroundService.onInitialized();
            result.success(true);
        } else {
            result.notImplemented();
        }
    }

    /** Sends one push message to the background isolate's Dart handler. */
    public void executeDartCallbackInBackgroundIsolate(Map<String, Object> remoteMessage) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("userCallbackHandle", userCallbackHandle);
        arguments.put("message", remoteMessage);
        // The channel is used with no check here, while the plugin first checks for a running
        // background engine and logs instead of sending.
        channel.invokeMethod("MessagingBackground#onMessage", arguments);
    }
}
