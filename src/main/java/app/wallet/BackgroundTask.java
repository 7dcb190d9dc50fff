/*
 * Runs one of three jobs picked by kind, with its inputs held in five untyped slots whose types
 * depend on that kind. Kind 0 dispatches a wallet method call through WalletChannel and posts the
 * outcome to the main handler through ResultReply. Kind 1 turns a source probe into an EnginePlan,
 * deriving the HDR mode, an even scaled frame size, the encoder profile, the audio plan and the
 * frame sampling, then starts the transform on the reader or finishes it as failed. Any other kind
 * builds InitOptions, initializes an AppInstance, waits for a background InitTask and completes
 * the given TaskSource with its result or exception.
 */
package app.wallet;

import app.camera.RendererFactory;
import app.camera2.ClosableImageReader;
import io.flutter.plugin.common.MethodCall;
import app.common.Checks;
import app.firebase.AppOptions;
import app.firebase.InitTask;
import app.firebase.TaskSink;
import app.media.AudioPlan;
import app.media.ByTimestamp;
import app.media.CodecPlanner;
import app.media.CodecUse;
import app.media.EncoderProfile;
import app.media.EnginePlan;
import app.media.EveryFrame;
import app.media.EveryNth;
import app.media.Failure;
import app.media.FrameSize;
import app.media.HdrMode;
import app.media.Session;
import app.media.SourceInfo;
import app.media.StartRequest;
import app.media.Success;
import app.media.TranscodeSpec;
import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.startup.AppInstance;
import app.startup.InitOptions;
import app.tasks.PendingTask;
import app.tasks.TaskSource;

import android.content.Context;
import android.os.Looper;

import app.media.CodecSelection;
import app.media.FrameDrop;
import com.google.android.gms.tasks.Tasks;
import app.media.ProbeResult;
import com.dalvevel.allin.WalletChannel;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.List;
import java.util.Map;

/**
 * Background job selected by kind: 0 runs a wallet channel call, 1 starts a
 * video transcode after the source probe, any other kind initializes a
 * Firebase app.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(): 0 and 1 come only from the six-argument constructor, while the
     * five-argument one fixes 2, which like any other value takes the default init branch.
     */
    public final int kind;
    /**
     * Slot types by kind: context is a Context for kind 0 and the default branch but the
     * ProbeResult for kind 1; first is MethodCall, ClosableImageReader or AppOptions; second is
     * RendererFactory, Session or persistence key; third is the argument Map, encoder list or
     * TaskSource; fourth is the Result, audio decoder list or TaskSink.
     */
    public final Object context;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BackgroundTask(Context context, AppOptions options, String persistenceKey, TaskSource taskSource,
            TaskSink taskSink) {
        this.kind = 2;
        this.context = context;
        this.first = options;
        this.second = persistenceKey;
        this.third = taskSource;
        this.fourth = taskSink;
    }

    /**
     * The arguments are not in field order: context comes between second and third.
     */
    public BackgroundTask(Object first, Object second, Object context, Object third, Object fourth, int kind) {
        // kind is stored unchecked, and each branch of run() casts its slots before any try block,
        // so slots that do not match the kind throw ClassCastException out of run() before any
        // reply or result is sent.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.context = context;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MethodCall call = (MethodCall) this.first;
                RendererFactory rendererFactory = (RendererFactory) this.second;
                Context context = (Context) this.context;
                Map args = (Map) this.third;
                Result reply = (Result) this.fourth;
                // These holders are filled inside the try and then handed to ResultReply, which
                // reads them when the main handler runs it: rh carries the value, failure the
                // WalletException and notImplemented the flag.
                Ref.ObjectRef rh = new Ref.ObjectRef();
                Ref.ObjectRef failure = new Ref.ObjectRef();
                Ref.BooleanRef notImplemented = new Ref.BooleanRef();
                try {
                    // Methods in allowedMethods are dispatched without loadNativeLibrary; any
                    // other method loads it first, and a throw from loading lands in the generic
                    // catch below.
                    if (!WalletChannel.allowedMethods.contains(call.method)) {
                        WalletChannel.loadNativeLibrary();
                    }
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // A WalletManager is built for each call from the renderer factory and the
                    // application context rather than the context passed in.
                    WalletManager res = new WalletManager(rendererFactory, applicationContext);
                    String method = call.method;
                    Intrinsics.checkNotNullExpressionValue(method, "method");
                    Object o = WalletChannel.dispatchCall(res, method, args);
                    rh.element = o;
                    // The alternateInstance result is answered as not implemented rather than as a
                    // value.
                    if (o == KeyStoreHelper.alternateInstance) {
                        notImplemented.element = true;
                    }
                } catch (WalletException we) {
                    // A WalletException keeps its own code and message; any other Throwable is
                    // replaced by one with code failed and a null message, so the original cause
                    // does not reach the reply.
                    failure.element = we;
                } catch (Throwable throwable) {
                    failure.element = new WalletException("failed", null);
                }
                // The reply is always posted to the main handler, whether the call succeeded,
                // failed or is not implemented.
                WalletChannel.mainHandler.post(new ResultReply(notImplemented, reply, failure, rh, 1));
                return;
            case 1:
                ClosableImageReader reader = (ClosableImageReader) this.first;
                Session id = (Session) this.second;
                ProbeResult probe = (ProbeResult) this.context;
                List encoders = (List) this.third;
                List audioDecoders = (List) this.fourth;
                // Reference check against the reader's pendingCallback: if another session, or
                // none, is pending, this probe result is dropped without calling finishTransform
                // or startTransform.
                if (id != ((Session) reader.pendingCallback)) return;
                if (probe instanceof Failure) {
                    Failure failure2 = (Failure) probe;
                    reader.finishTransform(id, "failed", failure2.code, failure2.message);
                    return;
                } else if (probe instanceof Success) {
                    SourceInfo info = ((Success) probe).info;
                    // hdrSource is recorded on the session before the HDR check, so it is set even
                    // when the transform then fails as hdr_unsupported.
                    id.hdrSource = info.hdr;
                    StartRequest req = id.config;
                    int apiLevel = reader.acquiredCount;
                    // acquiredCount is compared as an API level here: a non-HDR source is NOT_HDR
                    // at any level, while an HDR source needs at least 29 for TONE_MAP_OPEN_GL and
                    // is otherwise UNSUPPORTED.
                    HdrMode hdr = !info.hdr ? HdrMode.NOT_HDR : apiLevel >= 29 ? HdrMode.TONE_MAP_OPEN_GL : HdrMode.UNSUPPORTED;
                    if (hdr == HdrMode.UNSUPPORTED) {
                        reader.finishTransform(id, "failed", "hdr_unsupported", "HDR tone mapping needs Android 10 or later");
                        return;
                    }
                    TranscodeSpec spec = req.spec;
                    int maxLongEdge = spec.maxLongEdge;
                    FrameSize decodedSize = null;
                    // A size is derived only when both source dimensions are positive and
                    // maxLongEdge is at least 2; otherwise decodedSize stays null and the session
                    // fails as unsupported_source.
                    if (info.width > 0 && info.height > 0 && maxLongEdge >= 2) {
                        // Adding 360 before the second modulo maps negative rotations into 0 to
                        // 359, e.g. -90 gives 270; a quarter turn then swaps width and height so
                        // the size is in display orientation.
                        int rotation = (((info.rotationDegrees % 360) + 360) % 360);
                        boolean swap = rotation == 90 || rotation == 270;
                        int displayWidth = swap ? info.height : info.width;
                        int displayHeight = swap ? info.width : info.height;
                        int longEdge = Math.max(displayWidth, displayHeight);
                        // Only downscales: scale is 1.0 when the long edge already fits. E.g.
                        // display 1080x1920 with maxLongEdge 1280 gives scale 2/3 and a 720x1280
                        // size; the 1e-6 keeps a product that floating point leaves just below a
                        // whole number from flooring one lower.
                        double scale = longEdge > maxLongEdge ? (double) maxLongEdge / (double) longEdge : 1.0;
                        // After floor, & -2 clears the low bit to round down to an even value,
                        // e.g. 721 becomes 720, and Math.max keeps each side at least 2.
                        int targetWidth = Math.max(2, ((int) Math.floor((displayWidth * scale) + 1.0E-6d)) & -2);
                        decodedSize = new FrameSize(targetWidth, Math.max(2, ((int) Math.floor((displayHeight * scale) + 1.0E-6d)) & -2));
                    }
                    if (decodedSize == null) {
                        reader.finishTransform(id, "failed", "unsupported_source", "no usable video track");
                        return;
                    }
                    CodecSelection selected = CodecPlanner.selectCodecs(encoders, spec.allowMain);
                    if (!(selected instanceof CodecUse)) {
                        reader.finishTransform(id, "failed", "unavailable", "no suitable H.264 encoder");
                        return;
                    }
                    String source = req.source;
                    String destination = req.destination;
                    AudioPlan audio = CodecPlanner.plan(info, spec, audioDecoders);
                    FrameDrop sampling = null;
                    int maxFps = spec.maxFps;
                    float sourceRate = info.frameRate;
                    // A known positive rate up to maxFps + 0.5 keeps every frame, e.g. 30.4 with
                    // maxFps 30; a faster rate keeps every Nth frame with N = ceil(rate / maxFps -
                    // 0.01), at least 2, so 60 gives 2, 120 gives 4 and 45 gives ceil(1.49) = 2; a
                    // NaN or non-positive rate falls back to timestamp-based sampling at maxFps.
                    if (!Float.isNaN(sourceRate) && sourceRate > 0.0f) {
                        if (sourceRate <= maxFps + 0.5f) {
                            sampling = EveryFrame.INSTANCE;
                        } else {
                            int largestN = (int) Math.ceil(((double) sourceRate / maxFps) - 0.01d);
                            if (largestN < 2) {
                                largestN = 2;
                            }
                            sampling = new EveryNth(sourceRate, largestN);
                        }
                    } else {
                        sampling = new ByTimestamp(maxFps);
                    }
                    EncoderProfile profile = ((CodecUse) selected).profile;
                    reader.startTransform(id, new EnginePlan(source, destination, spec, decodedSize, audio, hdr, sampling, profile, true));
                    return;
                } else {
                    // A null probe, or any type other than Failure or Success, throws here out of
                    // run() without finishTransform being called.
                    throw new NoWhenBranchMatchedException();
                }
            default:
                Context context2 = (Context) this.context;
                AppOptions optionsFromResource = (AppOptions) this.first;
                String persistenceKey = (String) this.second;
                TaskSource kTaskCompletionSource = (TaskSource) this.third;
                TaskSink taskSink = (TaskSink) this.fourth;
                try {
                    // Thrown inside the try, so a missing Context is delivered through
                    // setException rather than out of run().
                    if (context2 == null) {
                        throw new IllegalStateException("FlutterFirebaseCorePlugin is not attached to an engine");
                    }
                    AppOptions options = optionsFromResource;
                    String apiKey = options.apiKey;
                    Checks.checkNotEmpty(apiKey, "ApiKey must be set.");
                    String applicationId = options.appId;
                    Checks.checkNotEmpty(applicationId, "ApplicationId must be set.");
                    InitOptions firebaseOptions = new InitOptions(
                            applicationId,
                            apiKey,
                            options.messagingSenderId,
                            options.databaseUrl,
                            options.projectId,
                            options.storageBucket,
                            null,
                            options.gaTrackingId);
                    // Looper.prepare throws if this thread already has a Looper; the catch
                    // discards that, so a thread reused for another init still proceeds.
                    try {
                        Looper.prepare();
                    } catch (Exception e) {
                    }
                    String str = options.authDomain;
                    // The auth domain is registered under persistenceKey before initialize,
                    // replacing any earlier entry for that key; a null domain leaves the map
                    // unchanged.
                    if (str != null) {
                        Map<String, String> map = FlutterFirebasePlugin.customAuthDomain;
                        Intrinsics.checkNotNullExpressionValue(map, "customAuthDomain");
                        map.put(persistenceKey, str);
                    }
                    AppInstance function1AppInstance = AppInstance.initialize(firebaseOptions, context2, persistenceKey);
                    // getClass() here only dereferences taskSink, so a null sink throws inside the
                    // try and reaches setException.
                    taskSink.getClass();
                    TaskSource initOnBackground = new TaskSource();
                    // InitTask runs on the cached pool and completes a fresh TaskSource;
                    // Tasks.await then blocks this thread until that task finishes and forwards
                    // its result, and it throws if called on the main thread or if the task fails,
                    // either of which lands in the catch.
                    FlutterFirebasePlugin.cachedThreadPool.execute(new InitTask(function1AppInstance, initOnBackground, taskSink));
                    PendingTask task = initOnBackground.task;
                    Intrinsics.checkNotNullExpressionValue(task, "getTask(...)");
                    kTaskCompletionSource.setResult(Tasks.await(task));
                    return;
                } catch (Exception e) {
                    kTaskCompletionSource.setException(e);
                    return;
                }
        }
    }
}
