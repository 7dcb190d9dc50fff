/*
 * Runs one of many small callbacks, picked by the type code fixed at construction; arg is the
 * object that branch acts on. invoke casts arg, and often the incoming value, to the classes its
 * branch expects, so a mismatched type and arg pair fails with ClassCastException. Branches
 * complete deferreds, futures and continuations, append to deques or offer to a channel, and
 * filter frame metadata against allowed values. Others post credential errors to callback
 * executors, close storage after a failure, write heartbeat preferences, or create a named camera
 * graph under the host's lock. Most branches return Unit; graph creation, the string, boolean,
 * factory, holder and preference branches return their own values.
 */
package app.camera;

import android.hardware.camera2.CaptureResult;

import androidx.datastore.core.StorageConnection;
import androidx.datastore.preferences.core.MutablePreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.atomic.AtomicIntHolder;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import callbacks.Reply;
import callbacks.ReplyErrors;
import connection.ConnectionHolder;
import creation.CreateController;
import creation.FailureTask;
import app.credentials.GetCredentialBaseException;
import futures.FutureCompleter;
import graph.GraphHandle;
import heartbeat.HeartbeatStore;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.CompletableDeferred;
import media.MediaHolder;
import messaging.PendingReply;
import pipe.GraphConfig;
import pipe.GraphHost;
import pipe.GraphId;
import pipeline.CameraSubscriber;
import pipeline.CameraTracker;
import pipeline.Controller;
import pipeline.ControllerImpl;
import camera2.ErrorPayload;
import preview.CameraHost;
import retrieval.ErrorTask;
import retrieval.RequestController;
import storage.FailureMessage;
import storage.FileStore;
import usecases.OutputHolder;
import usecases.RotatableOutput;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function1 {

    /**
     * Selects the branch in invoke: 0 to 21 have their own cases, and any other value, negatives
     * included, falls to the PendingReply default.
     */
    public final int type;

    /**
     * Target of the selected branch; its required class depends on type, for example a Mutex for
     * 18 or a Continuation for 20 and 21.
     */
    public final Object arg;

    public CallbackDispatcher(int type, Object arg) {
        this.type = type;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                RequestTracker tracker = (RequestTracker) this.arg;
                tracker.pendingJob = null;
                return Unit.INSTANCE;
            case 1:
                GraphCreator creator = (GraphCreator) this.arg;
                GraphConfig config = (GraphConfig) obj;
                Intrinsics.checkNotNullParameter(config, "config");
                GraphHost host = creator.host;
                GraphHandle graph;
                // The closed check and graph creation share host.lock, so no graph is created once
                // the host is marked closed; a closed host throws IllegalStateException with
                // "Check failed.".
                synchronized (host.lock) {
                    if (host.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    Object counterRef = GraphId.counter;
                    AtomicIntHolder atomicIntHolder = GraphId.counter;
                    // The getClass call only fails fast with NullPointerException if the shared
                    // counter holder is null.
                    atomicIntHolder.getClass();
                    // The shared counter is incremented before use, so names are distinct even
                    // across hosts; with the counter at 2 the next name is CameraGraph-3.
                    String graphName = "CameraGraph-" + AtomicIntHolder.updater.incrementAndGet(atomicIntHolder);
                    graph = host.createGraph(config, new GraphId(graphName));
                }
                return graph;
            case 2:
                for (Q.e0_2 surface : (List<Q.e0_2>) this.arg) {
                    surface.b();
                }
                return Unit.INSTANCE;
            case 3:
                Unit unit = Unit.INSTANCE;
                ((CompletableDeferred) this.arg).complete(unit);
                return unit;
            case 4:
                ((ControllerImpl) ((Controller) this.arg)).completion.complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                CameraTracker cameraTracker = (CameraTracker) this.arg;
                camera2.ActiveCamera activeCamera = (camera2.ActiveCamera) obj;
                Intrinsics.checkNotNullParameter(activeCamera, "activeCamera");
                MediaHolder mediaHolder = cameraTracker.events;
                CameraSubscriber subscriber = new CameraSubscriber(activeCamera);
                ((SendChannel) mediaHolder.first).offer(subscriber);
                return Unit.INSTANCE;
            case 6:
                // Renders one element the way collection toString does: a collection that contains
                // itself prints "(this Collection)" instead of recursing forever.
                return obj == ((AbstractCollection) this.arg) ? "(this Collection)" : String.valueOf(obj);
            case 7:
                ((ArrayDeque) ((ConnectionHolder) this.arg).queue).addLast(obj);
                return Unit.INSTANCE;
            case 8:
                ((ArrayDeque) ((MediaHolder) this.arg).second).addLast(obj);
                return Unit.INSTANCE;
            case 9:
                ((Reply) this.arg).run();
                return Unit.INSTANCE;
            case 10:
                Map map = (Map) this.arg;
                ErrorPayload frameMetadata = (ErrorPayload) obj;
                Intrinsics.checkNotNullParameter(frameMetadata, "frameMetadata");
                Iterator iterator = map.entrySet().iterator();
                // Matches only if every key carries one of its allowed values.
                while (true) {
                    // Example: with map {AF_STATE: [2, 4]}, metadata reporting 4 returns true and
                    // 3 returns false; an empty map returns true.
                    boolean matches;
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                        List list = (List) entry.getValue();
                        Object actual = frameMetadata.get(key);
                        if (CollectionsKt.contains((Iterable) list, actual)) {
                            continue;
                        }
                        matches = false;
                    } else {
                        matches = true;
                    }
                    return matches;
                }
            case 11:
                RequestController controller = (RequestController) this.arg;
                GetCredentialBaseException exception = (GetCredentialBaseException) obj;
                Intrinsics.checkNotNullParameter(exception, "e");
                // The error is handed to the controller's callback executor rather than handled on
                // the calling thread.
                controller.callbackExecutor().execute(new ErrorTask(controller, exception, 1));
                return Unit.INSTANCE;
            case 12:
                CreateController createController = (CreateController) this.arg;
                GetCredentialBaseException createException = (GetCredentialBaseException) obj;
                Intrinsics.checkNotNullParameter(createException, "e");
                createController.callbackExecutor().execute(new FailureTask(createController, createException, 0));
                return Unit.INSTANCE;
            case 13:
                CameraHost cameraHost = (CameraHost) this.arg;
                Integer num = (Integer) obj;
                RotatableOutput output = cameraHost.analysis;
                // Rotation is applied only when an analysis output exists and updateRotation
                // returns true; a null Integer throws NullPointerException when unboxed.
                if (output != null && output.updateRotation(num.intValue())) {
                    output.applyRotation();
                }
                return Unit.INSTANCE;
            case 14:
                FileStore fileStore = (FileStore) this.arg;
                Lazy lazyConnection = fileStore.connection;
                Throwable error = (Throwable) obj;
                // A null throwable counts as normal completion and queues no failure message;
                // otherwise the message is queued before the connection closes.
                if (error != null) {
                    fileStore.messages.submit(new FailureMessage(error));
                }
                // Closing only an already initialized lazy avoids opening a connection just to
                // close it.
                if (lazyConnection.isInitialized()) {
                    ((StorageConnection) lazyConnection.getValue()).close();
                }
                return Unit.INSTANCE;
            case 15:
                MediaConfigFactory factory = (MediaConfigFactory) this.arg;
                Intrinsics.checkNotNullParameter(obj, "it");
                // The argument is only checked for null; each call asks the factory afresh.
                return factory.invoke();
            case 16:
                String runtimeVersion = (String) this.arg;
                MutablePreferences prefs = (MutablePreferences) obj;
                // The version is written under valueKey and then passed to storeValue with the
                // same preferences; null is the edit block's result.
                prefs.set(HeartbeatStore.valueKey, runtimeVersion);
                HeartbeatStore.storeValue(prefs, runtimeVersion);
                return null;
            case 17:
                OutputHolder holder = (OutputHolder) this.arg;
                // Ignores its argument and returns whatever the holder has at call time.
                return holder.result;
            case 18:
                Mutex mutex = (Mutex) this.arg;
                // Unlocking with a null owner; kotlinx throws IllegalStateException if the mutex
                // is not locked.
                mutex.unlock(null);
                return Unit.INSTANCE;
            case 19:
                FutureCompleter completer = (FutureCompleter) this.arg;
                Throwable failure = (Throwable) obj;
                if (failure != null) {
                    // Cancellation maps to setCancelled, any other throwable to setException, and
                    // null to a successful set(null).
                    if (failure instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(failure);
                    }
                } else {
                    completer.set(null);
                }
                return Unit.INSTANCE;
            case 20:
                Continuation callback = (Continuation) this.arg;
                Unit value = Unit.INSTANCE;
                // Resumes the suspended caller with Unit; the incoming value is ignored.
                callback.resumeWith(value);
                return value;
            case 21:
                Continuation resultCallback = (Continuation) this.arg;
                Unit resultValue = Unit.INSTANCE;
                resultCallback.resumeWith(resultValue);
                return resultValue;
            default:
                PendingReply reply = (PendingReply) this.arg;
                Throwable throwable = (Throwable) obj;
                if (throwable == null) {
                    // A null throwable means success, so the reply is answered with null;
                    // otherwise ReplyErrors sends the error.
                    reply.success(null);
                } else {
                    ReplyErrors.sendError(reply, throwable);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Behaves like the two-argument constructor; the third argument is not kept.
     */
    public CallbackDispatcher(int type, Object arg, Object ignored) {
        this.type = type;
        this.arg = arg;
    }

    /**
     * Fixes type 16 so invoke writes version into the preferences it is given; the store itself is
     * not kept.
     */
    public CallbackDispatcher(HeartbeatStore store, String version) {
        this.type = 16;
        this.arg = version;
    }
}
