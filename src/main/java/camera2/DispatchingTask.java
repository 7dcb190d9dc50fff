/*
 * Bundles many unrelated small actions into one Function0, choosing the action by the integer kind
 * and casting receiver and argument to the types that case expects. A mismatched pair therefore
 * fails with a ClassCastException only when invoke runs. Most cases perform a side effect and
 * return Unit. Kinds 14 to 19 return a value instead: SharedPreferences, a File,
 * VideoCapabilities, the muxer's addTrack result, a Boolean, or an fps Range or null. Any kind not
 * listed, not just 23, falls through to the default onConfigChanged call.
 */
package camera2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Range;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import bridge.EventResult;
import app.camera.CallbackDispatcher;
import app.camera.RendererFactory;
import app.capabilities.CameraCapabilities;
import config.ConfigOption;
import cameracore.SurfaceInfo;
import cameracore.TaskRunnable;
import io.flutter.plugin.common.EventChannel.EventSink;
import codec.CodecProfiles;
import codec.DynamicRangeTable;
import codec.ProfileSupport;
import controller.CallbackController;
import core.Action;
import datastore.PreferenceStoreSpec;
import encoder.EncoderProfilesResolver;
import encoder.VideoEncoderInfo;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import listener.ListenerController;
import media.Constants;
import media.UriUtils;
import metadata.MetadataEntry;
import model.RecordConfig;
import model.RecordResult;
import muxer.MuxerException;
import muxer.MuxerWrapper;
import muxer.TrackMuxer;
import pipe.CameraMetadataSource;
import range.DynamicRangeSpec;
import recorder.RecordingSession;
import recording.RecordListener;
import rtsp.RtspResponse;
import runnables.CallbackRunnable;
import streaming.ChunkStreamer;
import streamspec.StreamUseCaseUtil;
import tracking.TrackedCallback;
import tracking.TrackedListener;
import usecase.StreamUseCaseChecker;
import video.VideoCapabilities;
import video.VideoCapabilitiesRequest;
import video.VideoQuality;

import com.google.common.base.Preconditions;

import kotlin.Unit;

// Runs one of several small actions, chosen by kind, on the receiver and argument.
public final class DispatchingTask implements Function0 {

    /**
     * Fixed at construction; it selects the switch branch every time invoke runs.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example a CallbackDispatcher for 0 and 5 or a ChunkStreamer
     * for 6 and 7.
     */
    public final Object receiver;
    public final Object argument;

    public DispatchingTask(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Each call re-reads receiver and argument, so cases that look through them, such as kind 10's
     * ObjectRef, see the current contents rather than those present at construction.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((CallbackDispatcher) this.receiver).invoke((ActiveCamera) this.argument);
                return Unit.INSTANCE;
            case 1:
                ((CameraManager) this.receiver).unregisterAvailabilityCallback(
                        (DeviceAvailabilityListener) this.argument);
                return Unit.INSTANCE;
            case 2:
                AvailabilityTracker tracker = (AvailabilityTracker) this.receiver;
                AvailabilityListener callback = (AvailabilityListener) this.argument;
                tracker.cameraManager.unregisterAvailabilityCallback(callback);
                return Unit.INSTANCE;
            case 3:
                ((CameraManager) this.receiver).unregisterAvailabilityCallback((AvailabilityListener) this.argument);
                return Unit.INSTANCE;
            case 4:
                RecordingSession recordingSession = (RecordingSession) this.receiver;
                Throwable error = (Throwable) this.argument;
                // Forwards a failure to the recording session's own handler rather than throwing
                // it.
                recordingSession.errorHandler.onError(error);
                return Unit.INSTANCE;
            case 5:
                ((CallbackDispatcher) this.receiver).invoke((Exception) this.argument);
                return Unit.INSTANCE;
            case 6:
                ChunkStreamer streamer = (ChunkStreamer) this.receiver;
                byte[] chunk = (byte[]) this.argument;
                EventSink progressChannel = streamer.result;
                // If no sink is attached, the chunk is dropped silently rather than queued.
                if (progressChannel != null) {
                    progressChannel.success(chunk);
                }
                return Unit.INSTANCE;
            case 7:
                ChunkStreamer failedStreamer = (ChunkStreamer) this.receiver;
                Exception e = (Exception) this.argument;
                EventSink progressChannel2 = failedStreamer.result;
                if (progressChannel2 != null) {
                    String message = e.getMessage();
                    // Exceptions without a message report their toString, for example
                    // "java.io.IOException". The details argument is the cause's toString, or null
                    // when there is no cause.
                    if (message == null) {
                        message = e.toString();
                    }
                    Throwable cause = e.getCause();
                    // Every error sent through this path uses the fixed code "-1".
                    progressChannel2.error("-1", message, cause != null ? cause.toString() : null);
                }
                return Unit.INSTANCE;
            case 8:
                RendererFactory factory = (RendererFactory) this.receiver;
                RecordResult result = (RecordResult) this.argument;
                EventSink progressChannel3 = (EventSink) factory.result;
                if (progressChannel3 != null) {
                    // The record result is turned into plain data before being sent, and only when
                    // a sink is present.
                    progressChannel3.success(result.toData());
                }
                return Unit.INSTANCE;
            case 9:
                RendererFactory failedFactory = (RendererFactory) this.receiver;
                Exception failure = (Exception) this.argument;
                EventSink progressChannel4 = (EventSink) failedFactory.result;
                if (progressChannel4 != null) {
                    String failureMessage = failure.getMessage();
                    if (failureMessage == null) {
                        failureMessage = failure.toString();
                    }
                    Throwable failureCause = failure.getCause();
                    // Same error mapping as kind 7, applied to the factory's sink.
                    progressChannel4.error("-1", failureMessage, failureCause != null ? failureCause.toString() : null);
                }
                return Unit.INSTANCE;
            case 10:
                ((Function1) this.receiver).invoke(((Ref.ObjectRef) this.argument).element);
                return Unit.INSTANCE;
            case 11:
                ((Executor) this.receiver).execute(new CallbackRunnable((TrackedCallback) this.argument, 7));
                return Unit.INSTANCE;
            case 12:
                CallbackController callbackController = (CallbackController) this.receiver;
                TrackedListener trackedListener = (TrackedListener) this.argument;
                // Kinds 12 and 13 post a TaskRunnable to the controller's own executor, with kind
                // 11 for a CallbackController and 16 for a ListenerController.
                callbackController.getExecutor().execute(new TaskRunnable(11, callbackController, trackedListener));
                return Unit.INSTANCE;
            case 13:
                ListenerController listenerController = (ListenerController) this.receiver;
                TrackedListener trackedListener2 = (TrackedListener) this.argument;
                listenerController.getExecutor().execute(new TaskRunnable(16, listenerController, trackedListener2));
                return Unit.INSTANCE;
            // A null result fails the check instead of being returned.
            case 14:
                SharedPreferences sharedPreferences = ((Context) this.receiver).getSharedPreferences(
                        (String) this.argument, Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                return sharedPreferences;
            case 15:
                Context context = (Context) this.receiver;
                PreferenceStoreSpec spec = (PreferenceStoreSpec) this.argument;
                // Only the application context's files directory is used. For example, a spec
                // named "settings" yields filesDir/datastore/settings.preferences_pb.
                Intrinsics.checkNotNull(context);
                String name = spec.name;
                Intrinsics.checkNotNullParameter(name, "name");
                String str = name.concat(".preferences_pb");
                Intrinsics.checkNotNullParameter(str, "fileName");
                File baseDir = context.getApplicationContext().getFilesDir();
                String relativePath = "datastore/".concat(str);
                return new File(baseDir, relativePath);
            // The receiver is not used. The result is empty whenever there is no encoder for the
            // MIME type, the camera lists no dynamic ranges, none of its ranges has a profile for
            // this MIME type, or no quality finds a usable size.
            case 16:
                VideoCapabilitiesRequest request = (VideoCapabilitiesRequest) this.argument;
                String mimeType = request.mimeType;
                CameraCapabilities cameraCapabilities = request.capabilities;
                VideoEncoderInfo encoderInfo = EncoderProfilesResolver.findEncoderInfo(mimeType);
                if (encoderInfo == null) {
                    return new VideoCapabilities();
                }
                Set availableDynamicRanges = cameraCapabilities.getSupportedDynamicRanges();
                Intrinsics.checkNotNullExpressionValue(availableDynamicRanges, "getSupportedDynamicRanges(...)");
                if (availableDynamicRanges.isEmpty()) {
                    return new VideoCapabilities();
                }
                LinkedHashMap profiles = CodecProfiles.PROFILES;
                Intrinsics.checkNotNullParameter(mimeType, "mime");
                String label = DynamicRangeTable.LABEL;
                // Dynamic ranges for which at least one profile supports this MIME type
                Set encoderRequiredDynamicRanges = new LinkedHashSet();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) DynamicRangeTable.supportMap.getValue()).entrySet()) {
                    DynamicRangeSpec rangeKey = (DynamicRangeSpec) entry.getKey();
                    ProfileSupport support = (ProfileSupport) entry.getValue();
                    ArrayList profileRanges = new ArrayList();
                    // A range counts only if at least one profile lists at least one entry for
                    // this exact MIME type. An empty set for the MIME type still leaves the range
                    // out.
                    for (Map byMime : (Collection<Map>) support.byProfile.values()) {
                        Set mimeRanges = (Set) byMime.get(mimeType);
                        if (mimeRanges != null) {
                            profileRanges.addAll(mimeRanges);
                        }
                    }
                    if (!profileRanges.isEmpty()) {
                        encoderRequiredDynamicRanges.add(rangeKey);
                    }
                }
                // Only ranges that both the camera and the encoder profiles support survive.
                // Kotlin's intersect keeps the order of the camera's set.
                Set intersect = CollectionsKt.intersect(availableDynamicRanges, encoderRequiredDynamicRanges);
                if (intersect.isEmpty()) {
                    return new VideoCapabilities();
                }
                List supportedResolutions = cameraCapabilities.getSupportedResolutions(ImageFormat.PRIVATE);
                Intrinsics.checkNotNullExpressionValue(supportedResolutions, "getSupportedResolutions(...)");
                Iterable iterable = (Iterable) supportedResolutions;
                // PRIVATE-format sizes are copied into a hash set so each typical size below is a
                // constant-time lookup.
                HashSet supportedSizes = new HashSet(
                        MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 12)));
                CollectionsKt.toCollection(iterable, supportedSizes);
                VideoQuality defaultQuality = VideoQuality.DEFAULT;
                List list = VideoQuality.ALL;
                ArrayList qualities = new ArrayList(list);
                ArrayList videoQualities = new ArrayList();
                // The copy of VideoQuality.ALL is filtered by type, so any entry that is not a
                // VideoQuality is skipped.
                for (Object element : qualities) {
                    if (element instanceof VideoQuality) {
                        videoQualities.add(element);
                    }
                }
                // Pair each quality with its first typical size that the camera and the encoder both support
                List qualitySizes = new ArrayList();
                for (Iterator it = videoQualities.iterator(); it.hasNext(); ) {
                    VideoQuality quality = (VideoQuality) it.next();
                    List typicalSizes = quality.typicalSizes;
                    Intrinsics.checkNotNullExpressionValue(typicalSizes, "getTypicalSizes(...)");
                    Iterator sizeIterator = ((Iterable) typicalSizes).iterator();
                    Object match;
                    // Typical sizes are tried in list order, and the first that passes both checks
                    // wins. For example, if a quality lists 1920x1080 then 1920x1088 and the
                    // camera lacks 1920x1080, 1920x1088 is chosen when the encoder accepts it. A
                    // quality with no passing size gets no entry.
                    while (true) {
                        if (!sizeIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = sizeIterator.next();
                        Size size = (Size) match;
                        if (supportedSizes.contains(size)
                                && encoderInfo.isSizeSupported(size.getWidth(), size.getHeight())) {
                            break;
                        }
                    }
                    Size size2 = (Size) match;
                    Pair mapEntry = size2 != null ? new Pair(quality, size2) : null;
                    if (mapEntry != null) {
                        qualitySizes.add(mapEntry);
                    }
                }
                Map qualityToSize = MapsKt.toMap(qualitySizes);
                if (qualityToSize.isEmpty()) {
                    return new VideoCapabilities();
                } else {
                    // Returns the surviving dynamic ranges together with the quality-to-size map.
                    return new VideoCapabilities(intersect, qualityToSize);
                }
            case 17:
                RtspResponse response = (RtspResponse) this.receiver;
                MediaFormat mediaFormat = (MediaFormat) this.argument;
                MuxerWrapper wrapper = (MuxerWrapper) response.muxerHolder;
                Intrinsics.checkNotNull(wrapper);
                TrackMuxer trackMuxer = (TrackMuxer) wrapper.muxer;
                // Throws IllegalStateException if the muxer wrapper was already released, before
                // anything is written.
                Preconditions.checkState(!wrapper.released);
                try {
                    if (false) {
                        throw (MuxerException) null;
                    }
                    // The default is the most negative float, so any real capture-rate value,
                    // including 0, differs from it and is recorded.
                    float supportedCaptureRate = UriUtils.getFloat(mediaFormat, "capture-rate",
                            -3.4028235E38f);
                    if (supportedCaptureRate != -3.4028235E38f) {
                        String identifier = Constants.IDENTIFIER;
                        // Big-endian bytes of the capture rate
                        int bits = Float.floatToIntBits(supportedCaptureRate);
                        // For example, 120.0f has bits 0x42F00000 and becomes the bytes 0x42,
                        // 0xF0, 0x00, 0x00, most significant first.
                        byte[] rateBytes = {(byte) (bits >> 24), (byte) (bits >> 16),
                                (byte) (bits >> 8), (byte) bits};
                        trackMuxer.addMetadata(new MetadataEntry("com.android.capture.fps", rateBytes, 0, 23));
                    }
                    // Returns whatever addTrack returns. Muxer failures reach the caller wrapped
                    // in an unchecked RuntimeException.
                    return trackMuxer.addTrack(UriUtils.toFormat(mediaFormat));
                } catch (MuxerException muxerException) {
                    throw new RuntimeException(muxerException);
                }
            case 18:
                StreamUseCaseChecker checker = (StreamUseCaseChecker) this.receiver;
                List list3 = (List) this.argument;
                ConfigOption option = StreamUseCaseUtil.STREAM_SPEC_OPTION;
                CameraMetadataSource cameraMetadata = checker.cameraMetadata;
                Intrinsics.checkNotNullParameter(cameraMetadata, "cameraMetadata");
                // Stream use cases are read only from API 33 on; older devices always get false.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    return false;
                }
                CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                Intrinsics.checkNotNullExpressionValue(key, "SCALER_AVAILABLE_STREAM_USE_CASES");
                long[] availableStreamUseCases = (long[]) ((ImageWrapper) cameraMetadata).get(key);
                if (availableStreamUseCases == null || availableStreamUseCases.length == 0) {
                    return false;
                }
                HashSet availableStreamUseCases2 = new HashSet();
                for (long useCase : availableStreamUseCases) {
                    availableStreamUseCases2.add(useCase);
                }
                // Returns true only if every surface's stream use case is in the camera's set, so
                // an empty surface list gives true. The first missing use case ends the loop with
                // false.
                Iterator it2 = list3.iterator();
                do {
                    if (!it2.hasNext()) {
                        return true;
                    }
                } while (availableStreamUseCases2.contains(((SurfaceInfo) it2.next()).useCase.getStreamUseCase()));
                return false;
            case 19:
                CameraMetadataSource metadataSource = (CameraMetadataSource) this.receiver;
                AeFpsRangeLegacyQuirk quirk = (AeFpsRangeLegacyQuirk) this.argument;
                CameraCharacteristics.Key key2 = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                Intrinsics.checkNotNullExpressionValue(key2, "CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES");
                Range[] fpsRanges = (Range[]) ((ImageWrapper) metadataSource).get(key2);
                Range range = null;
                // The quirk is only null-checked here; its contents play no part in the choice.
                quirk.getClass();
                // Among the ranges whose normalized upper bound is 30, this picks the one with the
                // lowest lower bound, keeping the first on a tie. For example, [24,30] and
                // [15000,30000], which normalizes to [15,30], yield [15,30]. With no ranges or no
                // upper of 30, it returns null.
                if (fpsRanges != null && fpsRanges.length != 0) {
                    for (Range fpsRange : fpsRanges) {
                        Integer upper = (Integer) fpsRange.getUpper();
                        Integer lower = (Integer) fpsRange.getLower();
                        // Values of 1000 and above are scaled down by 1000
                        if (((Number) fpsRange.getUpper()).intValue() >= 1000) {
                            // Each bound is scaled on its own, so a range like [15,30000] becomes
                            // [15,30]. Values under 1000 are left unchanged.
                            upper = ((Number) fpsRange.getUpper()).intValue() / 1000;
                        }
                        if (((Number) fpsRange.getLower()).intValue() >= 1000) {
                            lower = ((Number) fpsRange.getLower()).intValue() / 1000;
                        }
                        Range normalized = new Range(lower, upper);
                        Integer num = (Integer) normalized.getUpper();
                        if (num != null && num.intValue() == 30 && (range == null
                                || ((Number) normalized.getLower()).intValue() < ((Number) range.getLower()).intValue())) {
                            range = normalized;
                        }
                    }
                }
                return range;
            case 20:
                ((EventResult) this.receiver).sink.success(this.argument);
                return Unit.INSTANCE;
            case 21:
                Function1 handler = (Function1) this.receiver;
                EventResult eventResult = (EventResult) this.argument;
                try {
                    // The handler receives a reference to the event result's success method, so it
                    // can report its value whenever it likes. Any exception it throws
                    // synchronously is reported as an error instead of propagating.
                    handler.invoke(new MethodRef(1, eventResult,
                            EventSink.class, "success", "success(Ljava/lang/Object;)V", 0, 0, 9));
                } catch (Exception thrown) {
                    RecordListener.reportError(eventResult, thrown);
                }
                return Unit.INSTANCE;
            case 22:
                Function0 supplier = (Function0) this.receiver;
                EventResult eventResult2 = (EventResult) this.argument;
                try {
                    Object value = supplier.invoke();
                    // A Unit result is sent as null, so actions with no value still complete the
                    // call. For example, a supplier returning Unit.INSTANCE produces
                    // success(null).
                    eventResult2.success(Intrinsics.areEqual(value,
                            Unit.INSTANCE) ? null : value);
                } catch (Exception thrown) {
                    RecordListener.reportError(eventResult2, thrown);
                }
                return Unit.INSTANCE;
            default:
                RecordListener recordListener = (RecordListener) this.receiver;
                RecordConfig recordConfig = (RecordConfig) this.argument;
                // The three config values are added after the extras, so they override any extras
                // with the same keys. For example, an extras entry "bitRate" is replaced by the
                // config's bitRate. No result callback is attached.
                recordListener.methodChannel.invokeMethod("onConfigChanged", MapsKt.plus(recordConfig.extras,
                        MapsKt.mapOf(new Pair[]{new Pair("sampleRate", recordConfig.sampleRate),
                                new Pair("numChannels", recordConfig.numChannels),
                                new Pair("bitRate", recordConfig.bitRate)})), null);
                return Unit.INSTANCE;
        }
    }

    /**
     * invoke casts receiver and argument by kind, so the action and event result must fit the
     * selected case. For example, kinds 20 to 22 expect an EventResult in one of the two slots.
     */
    public DispatchingTask(Action action, EventResult eventResult, RecordListener recordListener, int kind) {
        this.kind = kind;
        this.receiver = action;
        this.argument = eventResult;
    }
}
