/*
 * A single Function1 that carries one of fourteen numbered callbacks or a default, chosen by kind.
 * Each callback uses the two captured objects in first and second, plus the call's argument. Most
 * cases are completion handlers: they complete or fail waiters, forward errors, remove an entry
 * from a registry or list, or unpost a runnable. Cases 6 and 7 start a hidden activity for a
 * credential flow, and case 8 resolves a per-use-case config. The default builds a recorder from a
 * record config.
 */
package app.camera;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.google.android.gms.auth.api.identity.BeginSignInResult;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;

import cameracore.CameraCapabilities;
import cancellation.CancellationChecks;
import completion.FutureCompleter;
import app.credentials.GetCredentialBaseException;
import credentialflow.ErrorDispatchTask;
import credentialflow.HiddenActivityIntents;
import credentials.CredentialCallback;
import credentialtasks.CredentialTask;
import devices.DeviceCallbacks;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import listeners.ListenerEntry;
import listeners.ListenerOwner;
import mainthread.MainHandlerContext;
import record.RecordListener;
import recordconfig.RecordConfig;
import recorder.CallbackCall;
import recorder.CaptureRecorder;
import recorder.EventBridge;
import recorder.PendingCall;
import resume.ResumeRunnable;
import share.ShareCallback;
import sharestate.ShareState;
import signin.BeginSignInController;
import signinintent.SignInIntentController;
import streams.ConfigPair;

public final class CallbackFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public CallbackFunction(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }
    @Override public final Object invoke(Object obj) {
        switch (this.kind) {
            // Every waiter in the list gets the same outcome: the error if one is given, otherwise
            // Unit. The whole list is then removed from the state's waiters under its lock, so the
            // state no longer holds them.
            case 0 -> { List list = (List) this.first; CallbackState callbackState = (CallbackState) this.second; Throwable error = (Throwable) obj; if (error != null) { for (CompletableDeferred waiter : (List<CompletableDeferred>) list) { waiter.completeExceptionally(error); } } else { for (CompletableDeferred waiter : (List<CompletableDeferred>) list) { waiter.complete(Unit.INSTANCE); } } synchronized (callbackState.lock) { callbackState.waiters.removeAll((Collection) list); } }
            // Removes only this one waiter from the registry, under its lock. The waiter itself is
            // not completed here.
            case 1 -> { SessionRegistry registry = (SessionRegistry) this.first; CompletableDeferred waiter = (CompletableDeferred) this.second; synchronized (registry.lock) { registry.waiters.remove(waiter); } }
            // The audio device is released before the string is passed on to next.
            case 2 -> { DeviceCallbacks deviceCallbacks = (DeviceCallbacks) this.first; Function1 next = (Function1) this.second; String t = (String) obj; ((PlayerHost) deviceCallbacks.session.host).releaseAudioDevice(); next.invoke(t); }
            // If resultHolder already holds a throwable, that one goes to onError instead of the
            // exception passed in.
            case 3 -> { Function1 onError = (Function1) this.first; Ref.ObjectRef resultHolder = (Ref.ObjectRef) this.second; Throwable error = (Exception) obj; Throwable stored = (Throwable) resultHolder.element; if (stored != null) { error = stored; } onError.invoke(error); }
            // Passes the error, which may be null, to the bridge along with the call's target and
            // tag. The pending call must be a CallbackCall, or the cast throws.
            case 4 -> { EventBridge eventBridge = (EventBridge) this.first; PendingCall pendingCall = (PendingCall) this.second; Throwable error = (Throwable) obj; CallbackCall callbackCall = (CallbackCall) pendingCall; eventBridge.finish(callbackCall.target, error, callbackCall.tag); }
            // A null exception fails the check. Otherwise the error is wrapped in a task and run
            // on the given executor rather than on the calling thread.
            case 5 -> { Executor executor = (Executor) this.first; CredentialCallback credentialCallback = (CredentialCallback) this.second; GetCredentialBaseException getCredentialBaseException = (GetCredentialBaseException) obj; Intrinsics.checkNotNullParameter(getCredentialBaseException, "e"); executor.execute(new ErrorDispatchTask(credentialCallback, getCredentialBaseException, 0)); }
            case 6 -> {
                CancellationSignal cancellationSignal = (CancellationSignal) this.first;
                BeginSignInController controller = (BeginSignInController) this.second;
                Context context = controller.context;
                BeginSignInResult signInResult = (BeginSignInResult) obj;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // A cancelled signal returns before any activity is started, so nothing is shown
                // for an abandoned request.
                if (CancellationChecks.isCancelled(cancellationSignal)) {
                    return Unit.INSTANCE;
                }
                Intent intent = new Intent(context, HiddenActivity.class);
                // The intent carries the receiver, the BEGIN_SIGN_IN flow tag and the pending
                // intent from the sign-in result, for the hidden activity to launch.
                HiddenActivityIntents.prepare(controller.receiver, intent, "BEGIN_SIGN_IN");
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", signInResult.getPendingIntent());
                try {
                    context.startActivity(intent);
                } catch (Exception unused) {
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    if (!CancellationChecks.isCancelled(cancellationSignal)) {
                        controller.getExecutor().execute(new CredentialTask(5, controller));
                    }
                }
                return Unit.INSTANCE;
            }
            // Same flow as case 6, except that the pending intent arrives directly as the
            // argument, the tag is SIGN_IN_INTENT and the failure task is kind 7.
            case 7 -> {
                CancellationSignal cancellationSignal2 = (CancellationSignal) this.first;
                SignInIntentController intentController = (SignInIntentController) this.second;
                PendingIntent pendingIntent = (PendingIntent) obj;
                Intrinsics.checkNotNullParameter(pendingIntent, "result");
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (CancellationChecks.isCancelled(cancellationSignal2)) {
                    return Unit.INSTANCE;
                }
                Intent intent2 = new Intent(intentController.context, HiddenActivity.class);
                HiddenActivityIntents.prepare(intentController.receiver, intent2, "SIGN_IN_INTENT");
                intent2.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
                try {
                    intentController.context.startActivity(intent2);
                } catch (Exception unused2) {
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    if (!CancellationChecks.isCancelled(cancellationSignal2)) {
                        intentController.getExecutor().execute(new CredentialTask(7, intentController));
                    }
                }
                return Unit.INSTANCE;
            }
            case 8 -> {
                HashMap configsByUseCase = (HashMap) this.first;
                CameraCapabilities cameraCapabilities = (CameraCapabilities) this.second;
                K.S0_2 useCase = (K.S0_2) obj;
                // The use case must have a non-null entry in the map. A missing one throws
                // IllegalArgumentException instead of building anything.
                Object configs = configsByUseCase.get(useCase);
                if (configs != null) {
                    ConfigPair configPair = (ConfigPair) configs;
                    return useCase.r(cameraCapabilities, configPair.config, configPair.defaultConfig);
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 9 -> {
                ShareCallback shareCallback = (ShareCallback) this.first;
                io.flutter.plugin.common.MethodChannel.Result eventSink = (io.flutter.plugin.common.MethodChannel.Result) this.second;
                // Only a failed Result acts. The share state is marked finished and its pending
                // result cleared, then the error goes to the Flutter result with the exception's
                // message. A success does nothing here.
                Throwable exceptionOrNull = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
                if (exceptionOrNull != null) {
                    ShareState shareState = (ShareState) shareCallback.shareState;
                    shareState.finished.set(true);
                    shareState.pendingResult = null;
                    eventSink.error("Share failed", exceptionOrNull.getMessage(), exceptionOrNull);
                }
            }
            // Removes the resume runnable from the main handler's queue, so a posted resume that
            // hasn't run yet is dropped.
            case 10 -> { MainHandlerContext handlerContext = (MainHandlerContext) this.first; ResumeRunnable resumeRunnable = (ResumeRunnable) this.second; handlerContext.handler.removeCallbacks(resumeRunnable); }
            // Copies owner's outcome into destination. A cancellation stays a cancellation and any
            // other error fails it. A null error takes owner's completed value, so owner must
            // already be complete.
            case 11 -> { Deferred owner = (Deferred) this.first; CompletableDeferred destination = (CompletableDeferred) this.second; Throwable error = (Throwable) obj; Intrinsics.checkNotNullParameter(owner, "<this>"); Intrinsics.checkNotNullParameter(destination, "destination"); if (error != null) { if (error instanceof CancellationException) { destination.cancel((CancellationException) error); } else { destination.completeExceptionally(error); } } else { destination.complete(owner.getCompleted()); } return Unit.INSTANCE; }
            case 12 -> {
                FutureCompleter completer = (FutureCompleter) this.first;
                Deferred deferred = (Deferred) this.second;
                Throwable error = (Throwable) obj;
                // Same mapping as case 11, onto a FutureCompleter: a value completes it, a
                // cancellation cancels it and any other error fails it.
                if (error == null) {
                    completer.complete(deferred.getCompleted());
                } else if (error instanceof CancellationException) {
                    completer.cancel();
                } else {
                    completer.fail(error);
                }
            }
            // Unregisters this one listener entry from its owner's list.
            case 13 -> { ListenerOwner listenerOwner = (ListenerOwner) this.first; ListenerEntry listenerEntry = (ListenerEntry) this.second; listenerOwner.listeners.remove(listenerEntry); }

            default -> {
                Context context2 = (Context) this.first;
                RecordListener recordListener = (RecordListener) this.second;
                RecordConfig recordConfig = (RecordConfig) obj;
                Intrinsics.checkNotNullParameter(recordConfig, "config");
                // A streaming config gets a CaptureRecorder. Any other config gets an EventBridge
                // that routes capture events to the listener's onCaptureEvent.
                if (recordConfig.streaming) {
                    return new CaptureRecorder(context2, recordConfig);
                } else {
                    return new EventBridge(recordConfig, new H.v_2(2, recordListener, RecordListener.class, "onCaptureEvent", "onCaptureEvent(Lcom/llfbandit/record/record/recorder/engine/CaptureEngine;Lcom/llfbandit/record/record/recorder/engine/CaptureEvent;)V", 0, 0, 1));
                }
            }
        }
        // Cases that don't return their own value end here with Unit. Cases 8 and the default
        // return a built object instead.
        return Unit.INSTANCE;
    }
}
