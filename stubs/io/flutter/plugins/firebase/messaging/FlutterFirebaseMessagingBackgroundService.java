// Stand-in for firebase_messaging's FlutterFirebaseMessagingBackgroundService (with the messaging
// service's delivery): a push message that arrives while no Dart isolate handles it is queued, the
// background isolate is started, and once it is ready the queued messages go to it.
package io.flutter.plugins.firebase.messaging;

import android.content.Context;

import app.futures.AppContextHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import messaging.ClientHolder;

/**
 * Everything runs on the caller's thread with no job scheduling, unlike the real class, which is a
 * JobIntentService that processes queued work in the background.
 */
public final class FlutterFirebaseMessagingBackgroundService {
    private static final List<Map<String, Object>> messagingQueue = new ArrayList<>();
    private static ClientHolder flutterBackgroundExecutor;

    private FlutterFirebaseMessagingBackgroundService() {
    }

    /** A push message for the app (FirebaseMessagingService.onMessageReceived, then enqueueMessageProcessing). */
    public static synchronized void onMessageReceived(Context context, Map<String, Object> remoteMessage) {
        AppContextHolder.context = context.getApplicationContext();
        if (flutterBackgroundExecutor == null) {
            flutterBackgroundExecutor = new ClientHolder();
        }
        if (flutterBackgroundExecutor.isNotRunning()) {
            messagingQueue.add(remoteMessage);
            flutterBackgroundExecutor.startBackgroundIsolate();
        } else {
            flutterBackgroundExecutor.executeDartCallbackInBackgroundIsolate(remoteMessage);
        }
    }

    /** The background isolate is ready: the queued messages go to it. */
    public static synchronized void onInitialized() {
        for (Map<String, Object> message : messagingQueue) {
            flutterBackgroundExecutor.executeDartCallbackInBackgroundIsolate(message);
        }
        messagingQueue.clear();
    }
}
