/*
 * A Runnable that carries a target, an argument and a long, and performs one deferred call chosen
 * by kind. Kind 0 forwards a capture-sequence completion. Kind 1 passes a channel message to its
 * handler. Kinds 2 and 3 deliver a failure built from the long and an exception to a task
 * listener. Kind 4 reports a player output event. Any other kind starts a background Flutter
 * engine and runs a registered Dart callback. Target and argument are cast according to kind, so a
 * caller that pairs them wrongly gets a ClassCastException when the task runs.
 */
package app.camera;

import android.content.Context;
import android.content.res.AssetManager;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Trace;
import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_face_bundled.W5_2;

import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.view.FlutterCallbackInformation;

import java.util.Objects;

import analytics.EventTime;
import analytics.OutputEvent;
import analytics.PlayerState;
import app.bridge.BackgroundEngine;
import app.signout.CameraCaptureCallbackHolder;
import audio2.HandlerDispatcher;
import capture.CaptureCallbackHolder;
import channels.PluginChannel;
import dart.DartRunner;
import channel.ChannelHandler;
import channel.ChannelMessage;
import entrypoints.CallbackEntrypoint;
import errors.ErrorFactory;
import media.tasks.ListenerInvoker;
import media.tasks.TaskCompleter;
import media.tasks.TaskCompleterAlt;
import messaging.ClientHolder;
import playback.ConfigHolder;
import playback.PlayerImpl;
import startup.InitState;
import tracing.TraceLabels;
import app.futures.AppContextHolder;

public final class DispatchTask implements Runnable {
    // Selects which deferred call run() performs.
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * Used as a frame number, message value, error input, event value or callback handle,
     * depending on kind.
     */
    public final long value;

    public DispatchTask(Object target, Object argument, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long jValue = this.value;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CaptureCallbackHolder captureCallbackHolder = (CaptureCallbackHolder) target;
                CameraCaptureSession session = (CameraCaptureSession) argument;
                ((CameraCaptureCallbackHolder) captureCallbackHolder).callback.onCaptureSequenceCompleted(session, -1, jValue);
                return;
            }
            case 1: {
                ChannelHandler handler = (ChannelHandler) target;
                ChannelMessage message = (ChannelMessage) argument;
                handler.handleMessage(message, jValue);
                return;
            }
            case 2: {
                TaskCompleter completer = (TaskCompleter) target;
                Exception exc = (Exception) argument;
                // The error is built from the long and the exception together, so the listener
                // sees both.
                completer.listener.onFailure(ErrorFactory.create(jValue, exc));
                return;
            }
            case 3: {
                TaskCompleterAlt completer = (TaskCompleterAlt) target;
                Exception exc = (Exception) argument;
                completer.listener.onFailure(ErrorFactory.create(jValue, exc));
                return;
            }
            case 4: {
                ConfigHolder configHolder = ((HandlerDispatcher) target).listener;
                PlayerImpl playerImpl = configHolder.config;
                PlayerState playerState = playerImpl.player;
                EventTime eventTime = playerState.createEventTime();
                OutputEvent eventCreator = new OutputEvent(eventTime, argument, jValue);
                // The output event is always recorded under code 26, whether or not listeners are
                // notified afterwards.
                playerState.sendEvent(eventTime, 26, eventCreator);
                // Listeners are told only when the argument is the current output.
                if (playerImpl.output == argument) {
                    ListenerInvoker invoker = new ListenerInvoker(5);
                    playerImpl.listeners.dispatch(26, invoker);
                    return;
                }
                return;
            }
            default: {
                // Any kind outside 0 to 4 lands here.
                ClientHolder clientHolder = (ClientHolder) target;
                InitState initState = (InitState) argument;
                // getClass() throws NullPointerException here if the target is null.
                clientHolder.getClass();
                String assetsDir = initState.holder.flutterAssetsDir;
                AssetManager assets = AppContextHolder.context.getAssets();
                // The engine is only built while the started flag is unset. This branch never sets
                // the flag.
                if (!clientHolder.started.get()) {
                    Log.i("FLTFireBGExecutor", "Creating background FlutterEngine instance.");
                    PlatformViewsController platformController = new PlatformViewsController();
                    Context context = AppContextHolder.context;
                    BackgroundEngine backgroundEngine = new BackgroundEngine(context, null, platformController, true, false);
                    // The engine is stored on the holder before the callback lookup, so it is kept
                    // even when the lookup fails.
                    clientHolder.engine = backgroundEngine;
                    // The long is used as the handle of a registered Dart callback. A null result
                    // stops setup after logging.
                    FlutterCallbackInformation callbackInfo = FlutterCallbackInformation.lookupCallbackInformation(jValue);
                    if (callbackInfo == null) {
                        Log.e("FLTFireBGExecutor", "Failed to find registered callback");
                    } else {
                        DartRunner dartExecutor = backgroundEngine.executor;
                        PluginChannel channel = new PluginChannel(dartExecutor, "plugins.flutter.io/firebase_messaging_background");
                        clientHolder.channel = channel;
                        // The holder becomes the channel's handler before any Dart code runs, so
                        // messages sent at startup find a handler.
                        channel.setHandler(clientHolder);
                        CallbackEntrypoint callback = new CallbackEntrypoint(assets, assetsDir, callbackInfo);
                        // A second run on an executor that is already executing only logs a
                        // warning, and no Dart code is started.
                        if (dartExecutor.executing) {
                            Log.w("DartExecutor", "Attempted to run a DartExecutor that is already running.");
                            return;
                        }
                        W5_2.a(TraceLabels.format("DartExecutor#executeDartCallback"));
                        // The trace section is closed on both paths; a failure while closing is kept as suppressed.
                        try {
                            Objects.toString(callback);
                            dartExecutor.jni.runBundleAndSnapshotFromLibrary(assetsDir, callbackInfo.callbackName, callbackInfo.callbackLibraryPath, assets, null, dartExecutor.args);
                            // The executing flag is set only after the run call returns, so it
                            // stays false if that call throws.
                            dartExecutor.executing = true;
                        } catch (Throwable e) {
                            try {
                                Trace.endSection();
                            } catch (Throwable e1) {
                                e.addSuppressed(e1);
                            }
                            // The original exception is rethrown after the trace section is
                            // closed.
                            throw e;
                        }
                        Trace.endSection();
                        return;
                    }
                }
                return;
            }
        }
    }
}
