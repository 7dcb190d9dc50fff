/*
 * Packs many small jobs into one Runnable class: the int kind chosen at construction selects a
 * case in run, and target is cast to the type that case expects. Each case is a short action on
 * its target, such as cancelling a CancellationSignal, stopping a recorder, closing entries,
 * draining queues, sending lifecycle events or loading the emoji font. A kind paired with the
 * wrong target type fails with ClassCastException when run. Any kind outside 0 to 28 falls to the
 * default, which completes a snapshot request's callback with null.
 */
package app.wallet;

import app.camera2.Event;
import app.camera2.RequestHolder;
import app.camera2.Slot;

import app.video.VideoSource;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.CancellationSignal;
import android.os.Trace;

import com.google.android.gms.internal.mlkit_vision_face_bundled.A4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.S5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.W5_2;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataListReader;

import app.recorder.Pipeline;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.processing.ProcessingRequest;
import app.processing.RequestState;
import app.capture.MediaHolder;
import app.credentials.UnknownCredentialException;
import app.loader.LoadRequest;
import app.tasks.LoadTask;
import io.flutter.plugin.common.EventChannel.EventSink;
import app.tagged.TaggedHolder;
import app.orientation.DisplayRotationTracker;
import app.orientation.RotationSync;
import app.cache.KeyedCache;
import app.store.LruStore;
import app.store.CacheKey;
import app.store.CacheEntry;
import app.messaging.Subscriber;
import app.messaging.SubscriptionHolder;
import app.messaging.Holder;
import app.media.RecorderHolder;
import app.media.Recorder;
import app.frame.FrameStage;
import app.network.NetworkHolder;
import app.selector.SelectorController;
import app.chooser.SelectorLauncher;
import app.vsync.FrameCallback;
import app.vsync.PendingCounter;
import app.vsync.VsyncCallback;
import app.streams.Stream;
import app.streams.Writer;
import app.streams.EntryMap;
import app.streams.Entry;
import app.loading.Loader;
import app.concurrent.SerialExecutor;
import app.activity.PendingTask;
import app.activity.Cleaner;
import app.emoji.FontLoader;
import app.fonts.FontResult;
import app.config.FontConfig;
import app.trace.EmojiTrace;
import app.typeface.TypefaceCompat;
import app.compat.TypefaceImpl;
import app.files.Files;
import app.engine.EngineHolder;
import app.recorder.RecorderState;
import app.recorder.VideoRecorder;
import app.retry.RetryHolder;
import app.camera.RetryTask;
import app.snapshot.SnapshotRequest;
import app.futures.SnapshotCallback;
import app.topics.TopicRegistry;
import app.marker.Marker;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.connection.ConnectionHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run; it is fixed at construction, so each instance always performs the
     * same action.
     */
    public final int kind;

    /**
     * Shared with whoever created the job; run reads or mutates it in place.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 8 with the map entry as target; the marker argument is not stored.
     */
    public DispatchRunnable(Map.Entry entry, Marker marker) {
        this(8, entry);
    }

    // Evicts the tracked keys from the store, or every entry when no keys are tracked.
    private final void releasePending() {
        KeyedCache keyedCache = (KeyedCache) this.target;
        // Nothing happens while slot is null; otherwise pending work is flushed before any
        // eviction.
        if ((Slot) keyedCache.slot != null) {
            keyedCache.flush();
            LruStore lruStore = (LruStore) keyedCache.store;
            Intrinsics.checkNotNull(lruStore);
            Set mutableKeys = (HashSet) keyedCache.keys;
            // Eviction runs under the store's own lock, so the key walk and evictions form one
            // step for anything else holding that lock.
            synchronized (lruStore.lock) {
                // A null key set means every store key is walked; otherwise only the tracked ones,
                // and keys already gone from the store are skipped by the containsKey check.
                Iterator it = mutableKeys == null ? lruStore.entries.keySet().iterator() : mutableKeys.iterator();
                while (it.hasNext()) {
                    CacheKey cacheKey = (CacheKey) it.next();
                    if (lruStore.entries.containsKey(cacheKey)) {
                        lruStore.evict((CacheEntry) lruStore.entries.get(cacheKey));
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        // Each case returns right after its action; none falls through to the next.
        switch (this.kind) {
            case 0:
                ((CancellationSignal) this.target).cancel();
                return;
            case 1: {
                Recorder recorder = ((RecorderHolder) this.target).recorder;
                // Checks first, so stop is never called on a recorder that is not recording.
                if (recorder.isRecording()) {
                    recorder.stop();
                }
                return;
            }
            case 2: {
                // The request is reached through the request holder's media holder; a null request
                // leaves this job with nothing to do.
                ProcessingRequest processingRequest = (ProcessingRequest) ((MediaHolder) ((RequestHolder) this.target).media).request;
                if (processingRequest != null) {
                    A4_2.a("ProcessingRequest", "onCaptureStarted: request ID = " + processingRequest.id);
                    RequestState requestState = processingRequest.state;
                    S5_2.a();
                    // Capture is marked started only once and never after the request has
                    // finished.
                    if (!requestState.finished && !requestState.captureStarted) {
                        requestState.captureStarted = true;
                    }
                }
                return;
            }
            case 3:
                ((FrameStage) this.target).flush();
                return;
            case 4: {
                LoadRequest loadRequest = (LoadRequest) this.target;
                ArrayList arrayList = loadRequest.pending;
                // Tasks run in list order and each is removed only after it returns, so one that
                // throws stays at the head; a failure recorded on the request stops the remaining
                // tasks.
                while (!arrayList.isEmpty() && loadRequest.failure == null) {
                    ((LoadTask) arrayList.get(0)).runnable.run();
                    arrayList.remove(0);
                }
                return;
            }
            case 5:
                ((SelectorController) this.target).getCompletion().setException(new UnknownCredentialException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            case 6: {
                NetworkHolder networkHolder = (NetworkHolder) this.target;
                EventSink progressChannel = networkHolder.channel;
                ConnectivityManager connectivityManager = (ConnectivityManager) networkHolder.binding.connectivityManager;
                // Looks up the capabilities of the currently active network and sends their
                // transport names to the event sink as one success event.
                progressChannel.success(TaggedHolder.getTransportNames(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())));
                return;
            }
            case 7:
                ((SelectorLauncher) this.target).getCompletion().setException(new UnknownCredentialException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            case 8: {
                Subscriber subscriber = ((SubscriptionHolder) ((Map.Entry) this.target).getKey()).subscriber;
                // Acts only while the subscriber reports that it is active.
                if (subscriber.isActive()) {
                    FirebaseMessaging firebaseMessaging = subscriber.messaging;
                    TopicRegistry topicRegistry = FirebaseMessaging.n;
                    firebaseMessaging.l();
                }
                return;
            }
            case 9:
                ((FrameCallback) this.target).surface.flush();
                return;
            case 10:
                ((PendingCounter) this.target).count--;
                return;
            case 11: {
                VsyncCallback vsyncCallback = (VsyncCallback) this.target;
                // Hands the callback back to its own renderer's postVsyncCallback, so running it
                // re-posts the same callback.
                vsyncCallback.renderer.postVsyncCallback(vsyncCallback);
                return;
            }
            case 12:
                ((DisplayRotationTracker) this.target).updateOrientation();
                return;
            case 13:
                ((RotationSync) this.target).scheduled = false;
                return;
            case 14: {
                Exception exception = new Exception("Failed to snapshot: OpenGLRenderer not ready.");
                ((SnapshotCallback) this.target).fail(exception);
                return;
            }
            case 15:
                ((Stream) this.target).close();
                return;
            case 16: {
                Writer writer = (Writer) this.target;
                // disposed is set before flushAll, so the flush already sees the writer as
                // disposed.
                writer.disposed = true;
                writer.flushAll();
                return;
            }
            case 17: {
                EntryMap entryMap = (EntryMap) ((Holder) this.target).entries;
                // A null entry map leaves nothing to close; otherwise every entry is closed, in
                // the map's value order.
                if (entryMap != null) {
                    for (Entry entry : (Collection<Entry>) entryMap.values()) {
                        entry.close();
                    }
                }
                return;
            }
            case 18: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                // ON_STOP goes out only when pauseSent is true. This run sets pauseSent just before
                // sending ON_PAUSE, so with both counters at zero both events are sent, pause first.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            }
            case 19: {
                Loader loader = (Loader) this.target;
                // stopped is set before flush, so the flush already sees the loader as stopped.
                loader.stopped = true;
                loader.flush();
                return;
            }
            case 20: {
                EntryMap entryMap = (EntryMap) ((ConnectionHolder) this.target).entries;
                // Same close-all as kind 17, but over the entries of a ConnectionHolder.
                if (entryMap != null) {
                    for (Entry entry : (Collection<Entry>) entryMap.values()) {
                        entry.close();
                    }
                }
                return;
            }
            case 21: {
                // Runs one queued task, then reschedules itself while work remains.
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                Executor executor = serialExecutor.executor;
                ConcurrentLinkedQueue concurrentLinkedQueue = serialExecutor.queue;
                AtomicBoolean atomicBoolean = serialExecutor.running;
                // If another run holds the flag, this one does nothing; a task queued before this
                // run is then picked up by the reschedule in that run's finally, which checks the
                // queue after releasing the flag.
                if (atomicBoolean.compareAndSet(false, true)) {
                    try {
                        Runnable runnable = (Runnable) concurrentLinkedQueue.poll();
                        if (runnable != null) {
                            runnable.run();
                        }
                    } finally {
                        // The flag is released and the queue rechecked even when the task throws,
                        // so later tasks still get dispatched, one per DispatchRunnable.
                        atomicBoolean.set(false);
                        if (!concurrentLinkedQueue.isEmpty()) {
                            executor.execute(new DispatchRunnable(21, serialExecutor));
                        }
                    }
                }
                return;
            }
            case 22: {
                PendingTask pendingTask = (PendingTask) this.target;
                Runnable runnable2 = pendingTask.pending;
                // The loop body always returns, so at most one pending runnable runs per dispatch;
                // pending is cleared only after it returns, so one that throws stays pending.
                while (runnable2 != null) {
                    runnable2.run();
                    pendingTask.pending = null;
                    return;
                }
                return;
            }
            case 23: {
                Cleaner cleaner = (Cleaner) this.target;
                Cleaner.drain(cleaner);
                return;
            }
            case 24: {
                // Loads the emoji font and hands the metadata, or the failure, to the callback.
                FontLoader fontLoader = (FontLoader) this.target;
                synchronized (fontLoader.lock) {
                    // With no callback under the lock, the job ends before fetching fonts.
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                Throwable error;
                try {
                    FontResult result = fontLoader.fetchFonts();
                    int resultCode = result.resultCode;
                    if (resultCode == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any result code other than 0, including 2, ends in onFailed with the code in
                    // the message.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    Holder metadataRepo;
                    try {
                        int traceFlags = EmojiTrace.flags;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontConfig fontConfig = fontLoader.config;
                        Context context = fontLoader.context;
                        fontConfig.getClass();
                        FontResult[] fontInfoArr = new FontResult[]{result};
                        TypefaceImpl impl = TypefaceCompat.impl;
                        W5_2.a("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceCompat.impl.createFromFontInfo(context, fontInfoArr, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = Files.mapFile(fontLoader.context, result.uri);
                        // A font file that cannot be mapped, or a typeface that could not be
                        // built, becomes the "Unable to open file." failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new Holder(typeface, MetadataListReader.read(buffer));
                        } catch (Throwable createError) {
                            int createTraceFlags = EmojiTrace.flags;
                            Trace.endSection();
                            throw createError;
                        }
                        Trace.endSection();
                    } catch (Throwable buildError) {
                        int buildTraceFlags = EmojiTrace.flags;
                        Trace.endSection();
                        throw buildError;
                    }
                    Trace.endSection();
                    synchronized (fontLoader.lock) {
                        // The callback is read again under the lock, so one cleared while fonts
                        // were loading receives nothing.
                        EmojiCompat.MetadataRepoLoaderCallback callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    // finish runs after both the success and the failure report, but not when the
                    // early null-callback return is taken.
                    fontLoader.finish();
                    return;
                } catch (Throwable e) {
                    error = e;
                }
                synchronized (fontLoader.lock) {
                    EmojiCompat.MetadataRepoLoaderCallback callback = fontLoader.callback;
                    if (callback != null) {
                        callback.onFailed(error);
                    }
                }
                fontLoader.finish();
                return;
            }
            case 25:
                releasePending();
                return;
            case 26: {
                EngineHolder engine = (EngineHolder) this.target;
                FlutterJNI flutterJNI = (FlutterJNI) engine.engine.jni;
                // The prefetch runs on whatever thread executes this job.
                flutterJNI.prefetchDefaultFontManager();
                return;
            }
            case 27: {
                RecorderState state = (RecorderState) ((RetryHolder) this.target).state;
                // Once the state is closed no retry is posted; otherwise a RetryTask built from
                // the state's event and source is posted to the recorder's handler.
                if (!state.closed) {
                    A4_2.a("Recorder", "Retry setupVideo #" + state.retryCount);
                    Event event = state.event;
                    VideoSource source = state.source;
                    VideoRecorder recorder = state.recorder;
                    recorder.getHandler().post(new RetryTask(state, event, source, 19), recorder.handler);
                }
                return;
            }
            case 28:
                ((Pipeline) this.target).shutdown();
                return;
            default:
                ((SnapshotCallback) ((SnapshotRequest) this.target).callback).complete(null);
                return;
        }
    }
}
