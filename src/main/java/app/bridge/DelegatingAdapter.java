/*
 * Adapts one untyped target object to many listener and callback interfaces. Each method casts
 * target to the type it needs and forwards to it, so which methods work depends on what target
 * holds, and a mismatch fails with ClassCastException. The int constructor fills target with a
 * fresh collection or XML parser factory, and the Object constructor wraps an existing object.
 * Media callbacks mostly post their work to the target's executor.
 */
package app.bridge;

import media.tasks.RateCallbackTask;
import media.tasks.FrameCallbackTask;
import media.tasks.SizeCallbackTask;
import media.tasks.Image;
import media.tasks.DispatchRunnable;

import rtsp.RtspResponse;
import rtsp.MediaHolder;

import audio2.AudioRenderer;
import audio2.AudioEventTask;
import audio2.HandlerDispatcher;

import app.camera2.ImageCaptureUseCase;

import stream.ConnectionState;
import stream.MuxerListener;

import layout.ImageHandle;
import layout.ChildLayout;
import layout.ChildLayoutParams;

import logging.LogEventTask;

import camerafilter.LensFacingFilter;

import source.LoaderCallback;
import source.Loadable;
import source.GroupArray;

import loader.StreamParser;

import adapters.CollectorAdapter;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import results.ResultPoster;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.S4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.T4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.U4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.V4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.W4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.X4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.n5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.o5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.p5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.x7;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import events.EventBuilder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import media.common.FrameListener;
import media.common.ErrorFactory;
import media.common.ProcessorListener;
import media.common.ParserException;

import upstream.SourceInputStream;

import app.coroutines.CoroutineIntrinsics;

import track.TrackCallback;
import futures.CompleterResolver;
import futures.Completer;
import result.ResultCallback;
import result.ResultData;
import sink.EventSink;
import errors.ErrorTask;
import checks.Guard;
import chain.ChainedFuture;
import util.UriUtils;
import manifest.ManifestData;
import manifest.ManifestReader;
import extract.ResponseBuilder;
import period.SourcePeriod;
import period.SampleWrapper;
import naming.ModelSource;
import state.StateHolder;
import store.SimpleMap;

public final class DelegatingAdapter implements ProcessorListener, LoaderCallback, ImageHandle, StreamParser, TrackCallback, CompleterResolver, Flow, ResultCallback, EventSink {
    /**
     * Public and non-final, so it can be replaced after construction; nothing here checks its type
     * before a cast.
     */
    public Object target;
    public static volatile DelegatingAdapter instance;

    /**
     * Kinds 20, 6, 9, 19 and 22 pick specific types, and 18 picks an XML pull parser factory;
     * every other value, including negatives, gets a HashMap.
     */
    public DelegatingAdapter(int kind) {
        Object obj;
        switch (kind) {
            case 20:
                obj = new SimpleMap();
                break;
            case 6:
                obj = new StateHolder();
                break;
            case 9:
                obj = new LinkedHashSet();
                break;
            case 18:
                // Kind 18 sets target itself and returns, so the assignment after the switch is
                // skipped. A factory creation failure becomes an unchecked RuntimeException that
                // carries the cause.
                try {
                    obj = XmlPullParserFactory.newInstance();
                    this.target = obj;
                    return;

                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }

            case 19:
                obj = new ArrayList(9);
                break;
            case 22:
                obj = new CopyOnWriteArrayList();
                break;
            default:
                obj = new HashMap();
                break;
        }
        this.target = obj;
    }

    /**
     * Leaves target null, so methods that dereference it fail until it is set.
     */
    public DelegatingAdapter() {
    }

    public DelegatingAdapter(Object adaptee) {
        this.target = adaptee;
    }

    /**
     * Runs on the calling thread, unlike the other image callbacks, which post tasks to the
     * image's executor.
     */
    @Override
    public void onComplete() {
        ((Image) target).finish();
    }

    @Override
    public void onReady() {
        ((Image) target).executor.execute(new DispatchRunnable(4, this));
    }

    @Override
    public void onError(ErrorFactory error) {
        Image image = (Image) this.target;
        image.executor.execute(new ErrorTask(9, image, error));
    }

    @Override
    public void onSizeChanged(int width, int height) {
        ((Image) target).executor.execute(new SizeCallbackTask(this, width, height, 0));
    }

    @Override
    public void onRateChanged(float rate) {
        ((Image) target).executor.execute(new RateCallbackTask(this, rate, 0));
    }

    /**
     * The image fields are updated right away, while the frame task runs later on the executor. A
     * timestamp of exactly 0 sets startedAtZero, and nothing here clears it.
     */
    @Override
    public void onFrameAvailable(long timestamp, boolean flag) {
        if (timestamp == 0) {
            ((Image) target).startedAtZero = true;
        }
        Image image = (Image) this.target;
        image.lastTimestamp = timestamp;
        image.executor.execute(new FrameCallbackTask(this, timestamp, flag, 0));
    }

    public void setStreamSize(long timeUs, long fileSize) {
        ConnectionState connectionState = (ConnectionState) this.target;
        ResponseBuilder responseBuilder = connectionState.responseBuilder;
        responseBuilder.getClass();
        // timeUs must be zero or more, or exactly this one negative value; for example, -1 is
        // rejected.
        Preconditions.checkArgument(timeUs >= 0 || timeUs == -9223372036854775807L);
        responseBuilder.timeUs = timeUs;
        // fileSize must be positive or -1; 0 is rejected, and the size appears in the message.
        Preconditions.checkArgument(fileSize > 0 || fileSize == -1, "Invalid file size = %s", fileSize);
        responseBuilder.fileSize = fileSize;
        MuxerListener muxerListener = connectionState.muxerListener;
        muxerListener.getClass();
        muxerListener.checkState();
        // Sends message code 4 to the listener's handler only after checkState returns.
        muxerListener.messageHandler.obtainMessage(null, 4, 0, 0).sendToTarget();
    }

    /**
     * Follows the coroutine convention: the suspension marker is passed up unchanged so the caller
     * suspends. Any other result becomes Unit.INSTANCE, since the flow yields no value of its own.
     */
    @Override
    public Object collect(FlowCollector receiver, Continuation continuation) {
        Object value = ((ResultPoster) target).collect(new CollectorAdapter(receiver, 0), continuation);
        if (value == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return value;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onResult(Object obj) {
        ResultData resultData = (ResultData) obj;
        FragmentManager fragmentManager = (FragmentManager) this.target;
        // pollLast removes the newest launch record, so results match requests last-in first-out.
        // The record is consumed even when its fragment is not found below.
        FragmentManager.LaunchedFragmentInfo launchedInfo = (FragmentManager.LaunchedFragmentInfo) fragmentManager.mLaunchedFragments.pollLast();
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = launchedInfo.mWho;
        int requestCode = launchedInfo.mRequestCode;
        // The fragment is found again by its who identifier, so a fragment that is gone since the
        // launch gives null and only a warning.
        Fragment fragment = fragmentManager.mFragmentStore.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, resultData.resultCode, resultData.data);
    }

    /**
     * Logs first, then posts the error as an AudioEventTask to the renderer's event handler;
     * without a handler, the error is only logged.
     */
    public void onAudioSinkError(Exception exc) {
        UriUtils.logError("MediaCodecAudioRenderer", "Audio sink error", exc);
        HandlerDispatcher handlerDispatcher = ((AudioRenderer) target).eventDispatcher;
        Handler handler = handlerDispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(handlerDispatcher, exc, 8));
        }
    }

    /**
     * Applies a queued mode at most once: getAndSet(null) takes and clears the pending value under
     * the lock on pendingMode itself.
     */
    public void flushPendingSession() {
        ImageCaptureUseCase imageCaptureUseCase = (ImageCaptureUseCase) target;
        synchronized (imageCaptureUseCase.pendingMode) {
            Integer pending = (Integer) imageCaptureUseCase.pendingMode.getAndSet(null);
            if (pending == null) {
                return;
            }
            int currentMode = imageCaptureUseCase.getMode();
            int intValue = pending.intValue();
            // Example: with pending 1 and getMode returning 1, nothing is applied, but the pending
            // value is still cleared.
            if (intValue == currentMode) {
                return;
            }
            imageCaptureUseCase.applyMode();
        }
    }

    @Override
    public Object parse(Uri uri, SourceInputStream inputStream) throws IOException {
        try {
            XmlPullParser parser = ((XmlPullParserFactory) this.target).newPullParser();
            parser.setInput(inputStream, null);
            return (ManifestData) new ManifestReader(uri.toString()).parse(parser);
        } catch (XmlPullParserException e) {
            // An IOException wrapped inside the XML exception is rethrown as itself, so read
            // failures stay I/O errors. Every other parse error becomes a malformed-manifest
            // ParserException.
            if (e.getDetail() instanceof IOException) {
                throw ((IOException) e.getDetail());
            }
            throw ParserException.createForMalformedManifest(null, e);
        }
    }

    /**
     * A second call fails the guard, so each chained future takes exactly one completer. The
     * returned string only labels the future.
     */
    @Override
    public Object attachCompleter(Completer completer) {
        ChainedFuture chainedFuture = (ChainedFuture) this.target;
        Guard.check("The result can only set once!", chainedFuture.completer == null);
        chainedFuture.completer = completer;
        return "FutureChain[" + chainedFuture + "]";
    }

    @Override
    public void onLoadRequested(final Loadable loadable) {
        final SampleWrapper sampleWrapper = (SampleWrapper) loadable;
        final SourcePeriod period = (SourcePeriod) this.target;
        period.callback.onLoadRequested(period);
    }

    /**
     * Counts down pending prepares. Only the call that brings the count to zero or below merges
     * the groups and reports onPrepared.
     */
    public void finishPreparing() {
        SourcePeriod period = (SourcePeriod) this.target;
        int remaining = period.pendingPrepareCount - 1;
        period.pendingPrepareCount = remaining;
        if (remaining > 0) {
            return;
        }
        SampleWrapper[] wrappers = period.sampleWrappers;
        // The first pass sizes the merged array, and the second copies each wrapper's groups in
        // wrapper order. Example: wrappers with 2 and 3 groups give 5 entries, at indices 0-1 and
        // 2-4.
        int totalLength = 0;
        for (SampleWrapper wrapper : wrappers) {
            wrapper.assertPrepared();
            totalLength += wrapper.groupArray.length;
        }
        FrameListener[] groups = new FrameListener[totalLength];
        int groupIndex = 0;
        for (SampleWrapper wrapper : period.sampleWrappers) {
            wrapper.assertPrepared();
            int length = wrapper.groupArray.length;
            int i = 0;
            while (i < length) {
                wrapper.assertPrepared();
                groups[groupIndex] = wrapper.groupArray.get(i);
                i++;
                groupIndex++;
            }
        }
        // Replaced before the callback, so onPrepared sees the full merged set.
        period.groupArray = new GroupArray(groups);
        period.callback.onPrepared(period);
    }

    /**
     * Null is rejected before the add, so the list never holds null; duplicates are kept.
     */
    public void addContribution(Object obj) {
        ArrayList arrayList = (ArrayList) this.target;
        if (obj == null) {
            throw new NullPointerException("Set contributions cannot be null");
        }
        arrayList.add(obj);
    }

    /**
     * Rejects -1, then adds a filter; the LinkedHashSet keeps filters in insertion order.
     */
    public void addLensFacing(int lensFacing) {
        Guard.check("The specified lens facing is invalid.", lensFacing != -1);
        ((LinkedHashSet) this.target).add(new LensFacingFilter(lensFacing));
    }

    /**
     * Width minus end padding; for example, width 400 and padding 16 give 384.
     */
    @Override
    public int getParentEnd() {
        ChildLayout layout = (ChildLayout) this.target;
        return layout.width - layout.getPaddingEnd();
    }

    @Override
    public int getParentStart() {
        return ((ChildLayout) this.target).getPaddingStart();
    }

    /**
     * Outer start edge: left position minus the left inset and left margin from ChildLayoutParams.
     * Example: left 100, inset 10 and margin 8 give 82. Uses the view only, not target.
     */
    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ChildLayoutParams) view.getLayoutParams();
        return view.getLeft() - ((ChildLayoutParams) view.getLayoutParams()).insets.left - layoutParams.leftMargin;
    }

    /**
     * Mirror of getChildStart; for example, right 300 plus inset 10 plus margin 8 gives 318.
     */
    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ChildLayoutParams) view.getLayoutParams();
        return view.getRight() + ((ChildLayoutParams) view.getLayoutParams()).insets.right + layoutParams.rightMargin;
    }

    @Override
    public View getChildAt(int index) {
        return ((ChildLayout) this.target).getChildAt(index);
    }

    /**
     * Turns detector options into a face options object, then queues a LogEventTask for the event
     * with that data, throttled per event.
     */
    public void detectFaces(D7 detectorOptions, final p5_2 event, final o5_2 details) {
        MediaHolder mediaHolder = new MediaHolder();
        // Each option field that equals 2 turns its mode fully on; any other value, including 0,
        // picks the off or FAST setting.
        if (detectorOptions.v == 2) {
            mediaHolder.classificationMode = T4_2.ALL_CLASSIFICATIONS;
        } else {
            mediaHolder.classificationMode = T4_2.NO_CLASSIFICATIONS;
        }
        if (detectorOptions.u == 2) {
            mediaHolder.landmarkMode = V4_2.ALL_LANDMARKS;
        } else {
            mediaHolder.landmarkMode = V4_2.NO_LANDMARKS;
        }
        if (detectorOptions.w == 2) {
            mediaHolder.contourMode = U4_2.ALL_CONTOURS;
        } else {
            mediaHolder.contourMode = U4_2.NO_CONTOURS;
        }
        if (detectorOptions.t == 2) {
            mediaHolder.performanceMode = W4_2.ACCURATE;
        } else {
            mediaHolder.performanceMode = W4_2.FAST;
        }
        mediaHolder.minFaceSize = detectorOptions.y;
        mediaHolder.trackingEnabled = detectorOptions.x;
        X4_2 faceOptions = new X4_2(mediaHolder);
        int created = event == p5_2.OPTIONAL_MODULE_FACE_DETECTION_CREATE ? 1 : 0;
        n5_2 moduleType = n5_2.TYPE_THICK;
        x7 logger = (x7) this.target;
        Optional modelOverride = logger.e;
        HashMap lastLogTimes = logger.i;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // 同一事件 30 秒内只上报一次
        if (lastLogTimes.get(event) != null && elapsedRealtime - ((Long) lastLogTimes.get(event)).longValue() <= TimeUnit.SECONDS.toMillis(30L)) {
            // Example: an event stored at 1000 ms that comes again at 25000 ms is within 30000 ms
            // and dropped; at 31001 ms it passes. Dropped calls leave the stored time unchanged.
            return;
        }
        // Recorded before the task is queued, so the next call is throttled even if the task later
        // fails.
        lastLogTimes.put(event, Long.valueOf(elapsedRealtime));
        EventBuilder eventBuilder = new EventBuilder(19, false);
        eventBuilder.moduleType = moduleType;
        ResultPoster result = new ResultPoster(4, false);
        result.options = faceOptions;
        result.details = details;
        eventBuilder.options = new S4_2(result);
        RtspResponse rtspResponse = new RtspResponse(eventBuilder, created);
        // A model name present in the target's Optional wins; otherwise ModelSource.DEFAULT
        // resolves one.
        String modelName = modelOverride.isPresent() ? (String) modelOverride.get() : ModelSource.DEFAULT.resolve(logger.g);

        // The task runs on ML Kit's worker executor, not on the calling thread.
        MLTaskExecutor.workerThreadExecutor().execute(new LogEventTask(logger, rtspResponse, event, modelName, 1));
    }

}
