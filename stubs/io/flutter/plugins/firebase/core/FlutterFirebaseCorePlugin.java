// Stand-in for firebase_core's FlutterFirebaseCorePlugin (io.flutter.plugins.firebase.core): its Pigeon
// initializeApp channel, which runs the tree's initialisation step (app.wallet.BackgroundTask kind 2)
// on the shared pool and answers with the initialised app's name and options.
package io.flutter.plugins.firebase.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.firebase.AppOptions;
import app.firebase.TaskSink;
import app.tasks.TaskSource;
import app.wallet.BackgroundTask;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class FlutterFirebaseCorePlugin implements FlutterPlugin {
    static final String INITIALIZE_APP = "dev.flutter.pigeon.firebase_core_platform_interface.FirebaseCoreHostApi.initializeApp";

    private BasicMessageChannel<Object> channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        Context context = binding.getApplicationContext();
        channel = new BasicMessageChannel<>(binding.getBinaryMessenger(), INITIALIZE_APP, StandardMessageCodec.INSTANCE);
        // Only initializeApp gets a handler here; the real plugin also answers initializeCore,
        // optionsFromResource and the per-app host API.
        channel.setMessageHandler((message, reply) -> {
            List<?> arguments = (List<?>) message;
            // CoreFirebaseOptions, as Pigeon sends it: its fields in order.
            List<?> fields = (List<?>) arguments.get(1);
            AppOptions options = new AppOptions();
            options.apiKey = field(fields, 0);
            options.appId = field(fields, 1);
            options.messagingSenderId = field(fields, 2);
            options.projectId = field(fields, 3);
            options.authDomain = field(fields, 4);
            options.databaseUrl = field(fields, 5);
            options.storageBucket = field(fields, 6);
            options.gaTrackingId = field(fields, 8);
            TaskSource source = new TaskSource();
            FlutterFirebasePlugin.cachedThreadPool.execute(new BackgroundTask(context, options, (String) arguments.get(0), source, new TaskSink()));
            Executor main = new Handler(Looper.getMainLooper())::post;
            source.task.d(main, result -> reply.reply(Collections.singletonList(result)));
            source.task.c(main, e -> reply.reply(Arrays.asList(e.toString(), e.getClass().getSimpleName(), null)));
        });
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMessageHandler(null);
    }

    private static String field(List<?> fields, int index) {
        return index < fields.size() ? (String) fields.get(index) : null;
    }
}
