/*
 * Exposes a video transcoder to Flutter through a method channel with start, probe and cancel
 * calls, and an event channel whose single listener receives progress maps. onAttachedToEngine
 * must run first: it builds the main-thread handler, a single worker thread and the
 * ClosableImageReader that holds the one running Session in pendingCallback. onMethodCall
 * validates start arguments into a StartRequest, refuses a second job while a session is pending,
 * and submits work through the worker scheduler; cancel and detach both cancel the session, and
 * detach also deletes a partial vtx_ output and tears down the channels and executor.
 */
package app.media;

import app.bridge.DelegatingAdapter;

import app.camera.CaseRunnable;
import app.camera.IndexedTask;

import app.camera2.ClosableImageReader;
import app.camera2.TransformRunnable;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import app.handlers.CallbackTarget;
import app.surface.SurfaceHolder;
import kotlin.jvm.internal.Intrinsics;

import app.wallet.NamedThreadFactory;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;


import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Result;
import kotlin.text.StringsKt;

public final class VideoTranscodePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, EventChannel.StreamHandler {
    /**
     * Method channel for start, probe and cancel; its handler is removed on detach.
     */
    public MethodChannel methodChannel;
    public EventChannel progressChannel;
    /**
     * The single active progress listener; onListen replaces it and onCancel clears it, so a
     * second listener displaces the first.
     */
    public EventChannel.EventSink eventSink;
    /**
     * Worker executor created on attach and shut down on detach.
     */
    public ExecutorService executor;
    /**
     * Null before attach and after detach; onMethodCall answers unavailable while it is null.
     */
    public ClosableImageReader transcoder;

    @Override
    public final void onListen(Object arguments, EventChannel.EventSink events) {
        this.eventSink = events;
    }

    /** Sends one progress event to the current listener, if any; called on the main thread. */
    public final void sendEvent(Map event) {
        // Reads the field once, so the null check and the send use the same sink.
        EventChannel.EventSink sink = this.eventSink;
        if (sink != null) {
            sink.success(event);
        }
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Main-looper handler; detach later removes the progress poll through the Handler held by
        // the transcoder's DelegatingAdapter.
        Handler handler = new Handler(Looper.getMainLooper());
        // Single worker thread; tasks handed to it run one at a time in submission order.
        ExecutorService worker = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
        this.executor = worker;
        int sdk = Build.VERSION.SDK_INT;
        DelegatingAdapter dispatch = new DelegatingAdapter(handler);
        IndexedTask scheduler = new IndexedTask(29, this, worker);
        Context context = binding.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // The transcoder receives the SDK level, the main-thread dispatcher, the worker scheduler,
        // a context-bound helper and an adapter of kind 0 pointing back at this plugin.
        this.transcoder = new ClosableImageReader(sdk, dispatch, scheduler, new SurfaceHolder(context, 3), new CallbackAdapter(0, this));
        BinaryMessenger messenger = binding.getBinaryMessenger();
        MethodChannel methodChannel = new MethodChannel(messenger, "com.dalvevel.allin/video_transcode");
        // Handlers are installed after the transcoder is built, so calls that arrive find it
        // already set.
        methodChannel.setMethodCallHandler(this);
        this.methodChannel = methodChannel;
        EventChannel progressChannel = new EventChannel(messenger, "com.dalvevel.allin/video_transcode/progress");
        progressChannel.setStreamHandler(this);
        this.progressChannel = progressChannel;
    }


    @Override
    public final void onCancel(Object arguments) {
        // Later sendEvent calls do nothing until a new listener subscribes.
        this.eventSink = null;
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        ClosableImageReader transcoder = this.transcoder;
        if (transcoder != null) {
            // Marks the transcoder closing first, so a start that reaches it afterwards is refused
            // as unavailable.
            transcoder.closing = true;
            Session session = (Session) transcoder.pendingCallback;
            if (session != null) {
                transcoder.pendingCallback = null;
                ((Handler) ((DelegatingAdapter) transcoder.lock).target).removeCallbacks(session.progressPoll);
                ClosableImageReader.cancelTransform(session);
                // The destination comes from a validated request, so it already passed the
                // absolute-path and vtx_ checks at start.
                String dst = session.config.destination;
                // Only remove an unfinished output that this plugin created.
                if (StringsKt.startsWith(MediaParams.baseName(dst), "vtx_", false)) {
                    try {
                        // Any exception from delete is swallowed, so detach continues with the
                        // teardown.
                        new File(dst).delete();
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
            }
        }
        // Nulling transcoder makes later method calls answer unavailable.
        this.transcoder = null;
        this.eventSink = null;
        MethodChannel methodChannel = this.methodChannel;
        if (methodChannel != null) {
            // Unregisters handlers so the channels stop delivering to this instance.
            methodChannel.setMethodCallHandler(null);
        }
        EventChannel progressChannel = this.progressChannel;
        if (progressChannel != null) {
            progressChannel.setStreamHandler(null);
        }
        this.methodChannel = null;
        this.progressChannel = null;
        ExecutorService executorService = this.executor;
        if (executorService != null) {
            // shutdown lets already queued tasks finish but accepts no new ones.
            executorService.shutdown();
        }
        this.executor = null;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        ParseResult parsed;
        Intrinsics.checkNotNullParameter(call, "call");
        Object arguments = call.arguments;
        // Read once, so the whole call works on one transcoder reference even if detach nulls the
        // field.
        ClosableImageReader transcoder = this.transcoder;
        if (transcoder == null) {
            // Replies directly via result; the other errors go through the CallbackTarget reply.
            result.error("unavailable", "plugin detached", null);
            return;
        }
        // The transcoder's reader field is cast to the IndexedTask scheduler that start and probe
        // submit to.
        IndexedTask task = (IndexedTask) transcoder.reader;
        // Wraps result for replies sent here through sendError and later by the session or the
        // probe task.
        CallbackTarget reply = new CallbackTarget(14, result);
        String method = call.method;
        // A null method name, or any name other than the three below, falls through to
        // notImplemented.
        if (method != null) {
            // Hash values of "cancel", "probe" and "start".
            int hashCode = method.hashCode();
            if (hashCode != -1367724422) {
                if (hashCode != 106940336) {
                    // A hash match is confirmed with equals, since different strings can share a
                    // hash.
                    if (hashCode == 109757538 && method.equals("start")) {
                        // Refusals come in order: detached first, then busy, then argument errors,
                        // each with its own error code.
                        if (transcoder.closing) {
                            reply.sendError("unavailable", "plugin detached");
                            return;
                        }
                        // Only one session may run at a time; the new request is rejected without
                        // touching the running job.
                        if (((Session) transcoder.pendingCallback) != null) {
                            reply.sendError("busy", "another transcode is running");
                            return;
                        }
                        // Validation builds either a ParseFailure, carrying jobId once it is
                        // known, or a ParseSuccess; the first failing check wins.
                        if (!(arguments instanceof Map)) {
                            parsed = new ParseFailure(null, "args not a map");
                        } else {
                            // Each field is type-checked with instanceof, so a value of the wrong
                            // type reads as missing.
                            Map map = (Map) arguments;
                            Object jobIdValue = map.get("jobId");
                            String jobId = jobIdValue instanceof String ? (String) jobIdValue : null;
                            if (jobId == null) {
                                parsed = new ParseFailure(null, "jobId missing");
                            } else {
                                // An empty jobId counts as missing, the same as an absent or
                                // non-string one.
                                if (jobId.length() <= 0) {
                                    jobId = null;
                                }
                                if (jobId == null) {
                                    parsed = new ParseFailure(null, "jobId missing");
                                } else if (!Intrinsics.areEqual(MediaParams.toInt(map.get("v")), 1)) {
                                    parsed = new ParseFailure(jobId, "unsupported protocol version");
                                } else {
                                    Object srcValue = map.get("src");
                                    String src = srcValue instanceof String ? (String) srcValue : null;
                                    if (src == null) {
                                        parsed = new ParseFailure(jobId, "src missing");
                                    } else {
                                        Object dstValue = map.get("dst");
                                        String dst = dstValue instanceof String ? (String) dstValue : null;
                                        if (dst == null) {
                                            parsed = new ParseFailure(jobId, "dst missing");
                                        } else if (!MediaParams.isLocalAbsolutePath(src)) {
                                            parsed = new ParseFailure(jobId, "src must be a local absolute path");
                                        } else if (!MediaParams.isLocalAbsolutePath(dst)) {
                                            parsed = new ParseFailure(jobId, "dst must be a local absolute path");
                                        } else if (src.equals(dst)) {
                                            parsed = new ParseFailure(jobId, "dst equals src");
                                        } else if (!StringsKt.startsWith(MediaParams.baseName(dst), "vtx_", false)) {
                                            parsed = new ParseFailure(jobId, "dst name must start with vtx_");
                                        } else if (new File(dst).exists()) {
                                            parsed = new ParseFailure(jobId, "dst already exists");
                                        } else {
                                            Object specValue = map.get("spec");
                                            Map spec = specValue instanceof Map ? (Map) specValue : null;
                                            if (spec == null) {
                                                parsed = new ParseFailure(jobId, "spec missing");
                                            } else {
                                                // Every fixed spec entry must match exactly.
                                                Iterator it = MediaParams.fixedSpec.entrySet().iterator();
                                                String key = null;
                                                String expected = null;
                                                boolean mismatch = false;
                                                while (it.hasNext()) {
                                                    Map.Entry entry = (Map.Entry) it.next();
                                                    key = (String) entry.getKey();
                                                    expected = (String) entry.getValue();
                                                    // A missing key or a value of another type also
                                                    // mismatches, and the error names the first failing
                                                    // key in the map's iteration order with its expected
                                                    // value.
                                                    if (!Intrinsics.areEqual(spec.get(key), expected)) {
                                                        mismatch = true;
                                                        break;
                                                    }
                                                }
                                                if (mismatch) {
                                                    parsed = new ParseFailure(jobId, "spec." + key + " must be " + expected);
                                                } else {
                                                    Object allowMainValue = spec.get("allowMain");
                                                    // allowMain must be a real Boolean; strings or
                                                    // numbers are rejected as missing.
                                                    Boolean allowMain = allowMainValue instanceof Boolean ? (Boolean) allowMainValue : null;
                                                    if (allowMain == null) {
                                                        parsed = new ParseFailure(jobId, "spec.allowMain missing");
                                                    } else {
                                                        // Each numeric field goes through intInRange with
                                                        // its own bounds and fails with an out-of-range
                                                        // message when that returns null, checked in this
                                                        // order: videoBitrate, maxLongEdge, maxFps,
                                                        // audioBitrate, audioBitrateMono, keyframeSec.
                                                        Integer videoBitrate = MediaParams.intInRange(spec, "videoBitrate", 100000, 50000000);
                                                        if (videoBitrate == null) {
                                                            parsed = new ParseFailure(jobId, "spec.videoBitrate out of range");
                                                        } else {
                                                            Integer maxLongEdge = MediaParams.intInRange(spec, "maxLongEdge", 16, 1920);
                                                            if (maxLongEdge == null) {
                                                                parsed = new ParseFailure(jobId, "spec.maxLongEdge out of range");
                                                            } else {
                                                                Integer maxFps = MediaParams.intInRange(spec, "maxFps", 1, 60);
                                                                if (maxFps == null) {
                                                                    parsed = new ParseFailure(jobId, "spec.maxFps out of range");
                                                                } else {
                                                                    Integer audioBitrate = MediaParams.intInRange(spec, "audioBitrate", 16000, 320000);
                                                                    if (audioBitrate == null) {
                                                                        parsed = new ParseFailure(jobId, "spec.audioBitrate out of range");
                                                                    } else {
                                                                        Integer audioBitrateMono = MediaParams.intInRange(spec, "audioBitrateMono", 16000, 320000);
                                                                        if (audioBitrateMono == null) {
                                                                            parsed = new ParseFailure(jobId, "spec.audioBitrateMono out of range");
                                                                        } else {
                                                                            Integer keyframeSec = MediaParams.intInRange(spec, "keyframeSec", 1, 10);
                                                                            if (keyframeSec == null) {
                                                                                parsed = new ParseFailure(jobId, "spec.keyframeSec out of range");
                                                                            } else {
                                                                                // Only a request that passed every check becomes a
                                                                                // StartRequest carrying the validated spec.
                                                                                parsed = new ParseSuccess(new StartRequest(jobId, src, dst,
                                                                                        new TranscodeSpec(videoBitrate.intValue(), maxLongEdge.intValue(),
                                                                                                maxFps.intValue(), audioBitrate.intValue(),
                                                                                                audioBitrateMono.intValue(), keyframeSec.intValue(),
                                                                                                allowMain.booleanValue())));
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Argument problems go back as bad_args with the first failing message.
                        if (parsed instanceof ParseFailure) {
                            reply.sendError("bad_args", ((ParseFailure) parsed).message);
                            return;
                        }
                        if (parsed instanceof ParseSuccess) {
                            StartRequest job = ((ParseSuccess) parsed).job;
                            // The session is stored before submission, so a second start arriving
                            // in the meantime is refused as busy.
                            transcoder.pendingCallback = new Session(transcoder, job, reply);
                            task.submit(new CaseRunnable(transcoder, job, (Session) transcoder.pendingCallback, 7));
                            return;
                        }
                        throw new NoWhenBranchMatchedException();
                    }
                } else if (method.equals("probe")) {
                    // probe takes no arguments and is not blocked by a running session; it is
                    // queued on the same scheduler as start.
                    task.submit(new TransformRunnable(10, transcoder, reply));
                    return;
                }
            } else if (method.equals("cancel")) {
                // cancel tolerates missing or malformed arguments and always replies success,
                // whether or not a job was cancelled.
                Map map = arguments instanceof Map ? (Map) arguments : null;
                Object jobIdValue = map != null ? map.get("jobId") : null;
                String value = jobIdValue instanceof String ? (String) jobIdValue : null;
                String jobId = (value == null || value.length() <= 0) ? null : value;
                Session session = (Session) transcoder.pendingCallback;
                // Only the running session with the same non-empty jobId is cancelled; a stale or
                // unknown id does nothing.
                if (session != null && jobId != null && session.config.jobId.equals(jobId)) {
                    ClosableImageReader.cancelTransform(session);
                    transcoder.finishTransform(session, "cancelled", null, null);
                }
                result.success(null);
                return;
            }
        }
        result.notImplemented();
    }
}
