/*
 * Holds one payload object whose meaning depends on a numeric kind, and implements many small
 * callback, builder and index interfaces against it. Each constructor fixes the kind and builds
 * the payload, and each method casts the payload to the type it needs, so a method only works on a
 * holder built with the matching constructor. The companion adds stateless helpers: a lazily
 * created shared instance, a list of network transport names, a check for which camera use case a
 * feature needs, and a batch counter. Camera feature resolution works through a recursive search
 * that keeps the earliest optional features first.
 */
package app.tagged

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.ContentInfo
import androidx.camera.core.impl.OptionsBundle
import androidx.window.core.ConsumerAdapter.ConsumerHandler
import app.atomic.AtomicRefHolder as StateRef
import audio.AudioSource
import binder.BinderProxy
import io.flutter.plugin.common.MethodChannel.Result as MethodResult
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.internal.mlkit_vision_face_bundled.A4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.F5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.T5_2
import common.MediaConstants
import common.Metadata
import app.futures.Completer
import config.CameraConfig
import app.capabilities.CameraCapabilities as CameraInfoInternal
import config.ConfigOption
import config.MutableOptions
import content.ContentBuilder
import content.ContentData
import crypto.CryptoConfig
import db.ResultSink
import drm.SessionError
import drm.SessionEvents
import errors.CameraAccessError
import extractor.AudioHeaders
import extractor.ExtractorInput
import factory.InstanceFactory
import app.camera4.CameraFeatureType as FeatureType
import app.camera4.VideoStabilizationFeature as StabilizationFeature
import futures.ResultCallback
import group.FeatureGroup
import app.camera3.UseCaseType
import id3.FramePredicate
import id3.Id3Decoder
import inject.InstanceProvider
import inputcontent.PlatformInputContent
import interop.BaseInputContent
import interop.RequestOptions
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.CountDownLatch
import layout.ListenerRegistration
import camera2.ConcurrentSequencer
import lifecycle.CreationState
import loading.ErrorThrower
import loading.LoadingSource
import logging.LoggingClient
import logging.LoggingService
import manifest.UriRange
import media.SegmentIndex
import org.json.JSONException
import parcel.ParcelHelper
import platform.PlatformContentInfo
import kotlin.reflect.KClass
import resolution.ResolveResult
import resolution.Supported
import resolution.Unsupported
import resolution.UseCaseRequirement
import app.features.FeatureBase as Feature
import app.stabilization.VideoStabilizationMode as StabilizationMode
import store.EventStoreHelper
import support.Handle
import tasks.CompletionListener
import tasks.FailureListener
import tasks.TaskCall
import app.tasks.TaskSource
import telemetry.TelemetryData
import app.camera2.ImageAnalysisUseCase as AnalysisUseCase
import usecase.ConfigBuilder
import app.camera2.ImageCaptureUseCase
import usecase.ImageHandle
import app.camera2.VideoCaptureUseCase as PreviewUseCase
import app.camera2.CameraInfo as SessionSpec
import app.camera2.UseCase
import util.ParsableBytes

// One holder for several small behaviours; [kind] selects which one applies to the shared [payload].
class TaggedHolder(@JvmField val kind: Int, @JvmField var payload: Any?) : ConfigBuilder, SegmentIndex, ErrorThrower, TaskCall, CompletionListener, FailureListener, ContentBuilder, ResultCallback, InstanceFactory, ResultSink, Handle {

    /**
     * The payload is the sign-in storage for this context. The default account id is read first
     * because the stored options are kept under a key derived from that id. Options are only
     * parsed, and the result is not kept. An empty id or missing options skips parsing.
     */
    constructor(ctx: Context) : this(0, SignInStorage.getInstance(ctx)) {
        val storage = payload as SignInStorage
        storage.readDefaultAccount()
        val accountId = storage.readValue("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(accountId)) {
            val optionsJson = storage.readValue(SignInStorage.keyFor("googleSignInOptions", accountId))
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.a(optionsJson)
                } catch (e: JSONException) {
                    // Unreadable stored options are ignored.
                }
            }
        }
    }

    /**
     * Starts the shared state reference at PENDING; resetState later swaps it to CREATED.
     */
    constructor(concurrentSequencer: ConcurrentSequencer) : this(4, StateRef().apply { a = CreationState.PENDING })

    /**
     * Kind 10 wraps a platform ContentInfo.Builder, which setUri, setFlags, setExtras and build
     * all cast the payload to.
     */
    constructor(clip: ClipData, source: Int) : this(10, ContentInfo.Builder(clip, source))

    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * The payload type follows the kind. Kind 7 gets a one-count latch released by onComplete,
     * onFailure or release. Kind 22 gets a 10-byte scratch buffer, the size of the ID3 header
     * window used by readId3Tag. Kinds other than 7, 15 and 22 get empty mutable options for
     * getConfig, applyConfig and createSelector.
     */
    constructor(k: Int) : this(k, when (k) {
        7 -> CountDownLatch(1)
        15 -> SparseIntArray()
        22 -> ParsableBytes(10)
        else -> MutableOptions.create()
    })

    fun getLevel(): Int = 1

    override fun getTimestamp(): Long = 0L

    override fun getOffset(duration: Long): Long = 0L

    override fun getStart(duration: Long, offset: Long): Long = 0L

    override fun getLatency(duration: Long, offset: Long): Long = 0L

    /**
     * Fixed sentinel, one above the smallest Long, returned whatever the arguments.
     */
    override fun getInfiniteTimeout(duration: Long, framesPerSecond: Long): Long = Long.MIN_VALUE + 1

    override fun getRatio(samplesPerBuffer: Long, offset: Long): Long = 1L

    /**
     * Returns the payload itself, so the holder must carry a UriRange or null.
     */
    override fun getFrame(timeUs: Long): UriRange? = payload as UriRange?

    override fun getScale(timeUs: Long): Long = 1L

    /**
     * Ignores value and always answers with length.
     */
    override fun clampValue(value: Long, length: Long): Long = length

    fun onEvent(item: SessionEvents) {}

    fun onConfigured(item: SessionEvents) {}

    /**
     * Cast of the payload, so only meaningful on a holder created with a SessionError payload.
     */
    fun getAnalyzer(): SessionError? = payload as SessionError?

    fun getSessionId(): UUID = MediaConstants.DEFAULT_UUID

    fun getSession(): CryptoConfig? = null

    override fun setUri(uri: Uri) {
        (payload as ContentInfo.Builder).setLinkUri(uri)
    }

    /**
     * Builds the platform ContentInfo from the accumulated builder state and wraps it in the
     * library's own content types.
     */
    override fun build(): ContentData {
        val raw = (payload as ContentInfo.Builder).build()
        return ContentData(PlatformContentInfo(raw))
    }

    override fun setFlags(flags: Int) {
        (payload as ContentInfo.Builder).setFlags(flags)
    }

    override fun setExtras(extras: Bundle) {
        (payload as ContentInfo.Builder).setExtras(extras)
    }

    /**
     * Kind 12 picks the platform-backed input content on API 25 (N_MR1) and later, and the base
     * implementation on older devices.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) : this(
        12,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) PlatformInputContent(contentUri, description, linkUri)
        else BaseInputContent(contentUri, description, linkUri, 19),
    )

    suspend fun awaitResume() {
        throw NullPointerException()
    }

    /**
     * Builds a dynamic proxy implementing java.util.function.Consumer, loaded through the payload
     * class loader so that the proxy matches the type the component expects. Calls come back
     * through ConsumerHandler to callback. The component's add method is looked up and invoked by
     * reflection. The matching remove method is captured in the returned registration so the
     * caller can unregister the same proxy later.
     */
    fun addWindowListener(component: Any, consumerType: KClass<*>, activity: Activity, callback: (Any?) -> Unit): ListenerRegistration {
        val handler = ConsumerHandler(consumerType, callback)
        val listener = Proxy.newProxyInstance(
            payload as ClassLoader,
            arrayOf(loadConsumerClass()),
            handler,
        )
        component.javaClass.getMethod(
            "addWindowLayoutInfoListener",
            Activity::class.java,
            loadConsumerClass(),
        ).invoke(component, activity, listener)
        val removeMethod = component.javaClass.getMethod(
            "removeWindowLayoutInfoListener",
            loadConsumerClass(),
        )
        return ListenerRegistration(removeMethod, component, listener)
    }

    /**
     * The payload must be a ClassLoader; the class is loaded again on each call.
     */
    fun loadConsumerClass(): Class<*> {
        val consumerClass = (payload as ClassLoader).loadClass("java.util.function.Consumer")
        return consumerClass
    }

    /**
     * Asks the loader to throw any error it holds first, then rethrows an error stored on the
     * source, so the loader's own error wins when both exist.
     */
    override fun flushPending() {
        val source = payload as LoadingSource
        source.loader.maybeThrowError()
        val ex: IOException? = source.pendingError
        if (ex != null) {
            throw ex
        }
    }

    override fun getConfig(): MutableOptions? = payload as MutableOptions?

    fun applyConfig(config: CameraConfig) {
        // Copies every option of the given config into the payload together with its priority, so
        // later inserts are resolved against the priorities already stored.
        for (option in config.listOptions()) {
            (payload as MutableOptions).insertOption(option as ConfigOption<Any>, config.getOptionPriority(option), config.retrieveOption(option))
        }
    }

    /**
     * Wraps the current payload options in an OptionsBundle; options inserted later by applyConfig
     * are not visible through it.
     */
    fun createSelector(): RequestOptions = RequestOptions(OptionsBundle.from(payload as MutableOptions))

    companion object {
        @JvmField
        var instance: TaggedHolder? = null

        // Creates the shared instance on first call under the class lock and returns the same
        // object afterwards. Only the application context is passed on, so the instance never
        // holds an activity.
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TaggedHolder {
            val appContext = context.applicationContext
            return synchronized(TaggedHolder::class.java) {
                if (instance == null) {
                    instance = TaggedHolder(appContext)
                }
                instance!!
            }
        }

        @JvmStatic
        fun getTransportNames(capabilities: NetworkCapabilities?): ArrayList<String> {
            val types = ArrayList<String>()
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                types.add("none")
                return types
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                types.add("wifi")
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                types.add("ethernet")
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                types.add("vpn")
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                types.add("mobile")
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                types.add("bluetooth")
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_SATELLITE)) {
                types.add("satellite")
            }
            if (types.isEmpty() && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                types.add("other")
            }
            if (types.isEmpty()) {
                types.add("none")
            }
            return types
        }

        // Names the use case a feature needs when none of the given use cases provides it; null when it is met.
        @JvmStatic
        fun findMissingUseCase(feature: Feature, useCases: List<UseCase>): UseCaseRequirement? {
            // A use case accepted by T5_2.c counts towards the preview-or-video, streaming and
            // video checks.
            val hasImageCapture = useCases.any { it is ImageCaptureUseCase }
            val hasPreviewOrVideo = useCases.any { it is PreviewUseCase || T5_2.c(it) }
            val hasStreaming = useCases.any { it is PreviewUseCase || it is AnalysisUseCase || T5_2.c(it) }
            val hasVideo = useCases.any { T5_2.c(it) }
            // The answer is a readable list of acceptable use cases. For example, DYNAMIC_RANGE
            // with only an image capture use case returns the PREVIEW or VIDEO_CAPTURE text.
            val required: String? = when (feature.getType()) {
                FeatureType.IMAGE_FORMAT ->
                    if (hasImageCapture) null else UseCaseType.IMAGE_CAPTURE.toString()
                FeatureType.DYNAMIC_RANGE ->
                    if (hasPreviewOrVideo) null else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE}"
                FeatureType.FPS_RANGE ->
                    if (hasStreaming) null
                    else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE} or ${UseCaseType.IMAGE_ANALYSIS}"
                // Stabilization modes other than PREVIEW and ON need no particular use case.
                FeatureType.VIDEO_STABILIZATION -> when ((feature as StabilizationFeature).mode) {
                    StabilizationMode.PREVIEW ->
                        if (hasStreaming) null
                        else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE} or ${UseCaseType.IMAGE_ANALYSIS}"
                    StabilizationMode.ON ->
                        if (hasVideo) null else UseCaseType.VIDEO_CAPTURE.toString()
                    else -> null
                }
                FeatureType.RECORDING_QUALITY ->
                    if (hasVideo) null else UseCaseType.VIDEO_CAPTURE.toString()
            }
            return if (required != null) UseCaseRequirement(required, feature) else null
        }

        // Counts how many full batches of batchSize fit into endpointCount items.
        @JvmStatic
        fun countBatches(endpointCount: Int, batchSize: Int): Int {
            // step counts items in the current batch, and a batch is counted each time step
            // reaches batchSize. Tracing 5 items with batchSize 2 gives steps 1, 2, 1, 2, 1, which
            // makes two batches. The final check then sees 1 + 1 > 2 as false and returns 2.
            var step = 0
            var batchCount = 0

            repeat(endpointCount) {
                step++
                if (step == batchSize){
                    batchCount++
                    step = 0
                }else if (step > batchSize){
                    batchCount++
                    step = 1
                }
            }
            
            // Adds one more batch when the leftover step plus one exceeds batchSize. With
            // batchSize 0, every item takes the second branch and this check adds one more, so 3
            // items return 4.
            if (step+1 > batchSize) {
                batchCount++
            }

            return batchCount
        }

    }

    fun resetState() {
        // The swap to CREATED always happens. The exception is raised only when the previous state
        // was CREATING.
        if (StateRef.updater.getAndSet(payload as StateRef, CreationState.CREATED) == CreationState.CREATING) {
            throw NullPointerException()
        }
    }

    /**
     * Each call resolves the context from the provider and builds a new event store helper with
     * the fixed schema version and database name.
     */
    override fun get(): Any {
        val context = (payload as InstanceProvider).get() as Context
        return EventStoreHelper(EventStoreHelper.SCHEMA_VERSION, context, "com.google.android.datatransport.events")
    }

    // Peeks past leading ID3 tags and decodes the first one; stops at a frame header or after positionHolder bytes.
    @Throws(IOException::class)
    fun readId3Tag(extractorInput: ExtractorInput, outputConsumer: FramePredicate, positionHolder: Int): Metadata? {
        // The scratch window holds 10 bytes at offset headerPos within the payload buffer. length
        // totals the bytes of all ID3 tags found so far, and peeking restarts from it whenever the
        // method returns.
        val scratch = payload as ParsableBytes
        var length = 0
        var meta: Metadata? = null

        while (true) {
            var offset = 0
            while (true) {
                // The window slides one byte per failed frame check. After it reaches index 10,
                // the last 9 bytes are moved to the front and the slide starts again at index 0.
                // For example, offset 10 gives headerPos 0 and triggers the shift.
                val headerPos = offset % 10
                val read = headerPos + 10
                if (headerPos == 0 && offset != 0) {
                    val buf = scratch.data
                    System.arraycopy(buf, 10, buf, 0, 9)
                }
                // The first read fills the whole 10-byte window. Later reads fetch only the single
                // new byte at the window's end.
                var startPos = if (offset == 0) 10 else 1
                try {
                    extractorInput.peekFully(read - startPos, startPos, scratch.data)
                } catch (e: EOFException) {
                    extractorInput.resetPeekPosition()
                    extractorInput.advancePeekPosition(length)
                    return meta
                }
                scratch.setPosition(headerPos)
                scratch.setLimit(read)
                if (scratch.bytesLeft() < 3) {
                    throw IndexOutOfBoundsException("position=" + scratch.position + ", limit=" + scratch.limit)
                }
                val tag = scratch.readUnsignedInt24()
                startPos = scratch.position
                // Rewinds the three bytes just read, so the window starts again at headerPos for
                // the header and frame checks.
                scratch.position = startPos - 3
                // 4801587 is "ID3"
                if (tag == 4801587) {
                    scratch.skipBytes(6)
                    val tagSize = scratch.readSynchSafeInt()
                    val totalSize = tagSize + 10
                    // Only the first tag is decoded; the header is copied from the window and the
                    // body is peeked after it. Later tags are skipped by size, and their bytes
                    // still count towards length.
                    if (meta == null) {
                        val tmp = ByteArray(totalSize)
                        System.arraycopy(scratch.data, startPos - 3, tmp, 0, 10)
                        extractorInput.peekFully(10, tagSize, tmp)
                        meta = Id3Decoder(outputConsumer).decode(tmp, totalSize)
                    } else {
                        extractorInput.advancePeekPosition(tagSize)
                    }
                    length += totalSize
                    // Restarts the scan at offset 0 right after the tag, so consecutive tags are
                    // handled one after another.
                    break
                }
                // The 4 bytes at the window start are tested as an audio frame header. A match, or
                // sliding more than positionHolder bytes without one, ends the scan. The buffer is
                // enlarged to 20 bytes before the first slide so the window can move.
                if (AudioHeaders.getFrameSize(scratch.readInt()) == -1) {
                    if (offset == 0) {
                        scratch.ensureCapacity(20)
                    }
                    offset++
                    if (offset <= positionHolder) {
                        continue
                    }
                }
                extractorInput.resetPeekPosition()
                extractorInput.advancePeekPosition(length)
                return meta
            }
        }
    }

    fun isSupported(message: String): Boolean = false

    override fun isReady(): Boolean = true

    /**
     * Locks both this holder and the storage lock, so clearing cannot interleave with other users
     * of that lock. apply() updates the in-memory preferences at once and writes to disk later.
     */
    @Synchronized
    fun clearPreferences() {
        val storage = payload as SignInStorage
        val lock = storage.lock
        lock.lock()
        try {
            storage.prefs.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * The telemetry record is written into a parcel obtained from the service and sent in one
     * binder transaction. The parcel is recycled even if the transaction throws. The completion
     * source is only resolved when the transaction returns normally.
     */
    override fun accept(value: Any?, body: Any?) {
        val completion = body as TaskSource
        val service: BinderProxy = (value as LoggingClient).getService() as LoggingService
        val record = payload as TelemetryData
        val r = service.obtainData()
        ParcelHelper.writeParcelable(r, record)
        try {
            service.remote.transact(1, r, null, 1)
        } finally {
            r.recycle()
        }
        completion.setResult(null)
    }

    override fun onFailure(error: Exception) {
        (payload as CountDownLatch).countDown()
    }

    /**
     * Kind 7 releases the latch and kind 11 does nothing. Kind 20 completes the future with the
     * item, and if that throws the future fails with the thrown error instead. Any other kind must
     * carry an AudioSource, identified in the message by its hash.
     */
    override fun onComplete(item: Any?) {
        when (kind) {
            7 -> (payload as CountDownLatch).countDown()
            11 -> {}
            20 -> {
                val value = payload as Completer
                try {
                    value.set(item)
                } catch (th: Throwable) {
                    value.setException(th)
                }
            }
            else -> {
                A4_2.a("Recorder", String.format("Released audio source successfully: 0x%x", (payload as AudioSource).hashCode()))
            }
        }
    }

    /**
     * Kind 11 closes the image on failure, and kind 20 fails the future. Other kinds need an
     * AudioSource payload, as in onComplete.
     */
    override fun onError(error: Throwable) {
        when (kind) {
            11 -> (payload as ImageHandle).close()
            20 -> {
                val value = payload as Completer
                value.setException(error)
            }
            else -> {
                A4_2.a("Recorder", String.format("An error occurred while attempting to release audio source: 0x%x", (payload as AudioSource).hashCode()))
            }
        }
    }

    /**
     * Every error is reported to the method channel under the fixed sqlite_error code.
     */
    override fun error(message: String, details: Any?) {
        (payload as MethodResult).error("sqlite_error", message, details)
    }

    override fun success(result: Any?) {
        (payload as MethodResult).success(result)
    }

    override fun release() {
        (payload as CountDownLatch).countDown()
    }

    // Tries the optional features in priority order, first with and then without each one.
    fun resolveFeatureGroup(session: SessionSpec, list: ArrayList<Feature>, i: Int, list2: List<Feature>): ResolveResult {
        // Leaves of the search combine the session's required features with the chosen optional
        // ones. The combination is rejected if two features share a type, if any feature is
        // unsupported, or if the group check rejects it. Of the group check's exceptions, only
        // IllegalArgumentException and CameraAccessError become Unsupported; any other exception
        // propagates.
        if (i >= list.size) {
            val features = (session.requiredFeatures as Set<Feature>) + list2
            A4_2.a("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = $features, useCases = ${session.useCases}")
            val types = features.map { it.getType() }
            for (type in types.distinct()) {
                val sameType = features.filter { it.getType() == type }
                if (sameType.size > 1) {
                    return Unsupported.INSTANCE
                }
            }
            val cameraInfo = payload as CameraInfoInternal
            val group = FeatureGroup(features)
            for (feature in features) {
                if (!feature.isSupported(session, cameraInfo)) {
                    A4_2.a("CameraInfoInternal", "$feature is not supported.")
                    return Unsupported.INSTANCE
                }
            }
            try {
                F5_2.a(cameraInfo, session, group)
            } catch (error: Exception) {
                if (error !is IllegalArgumentException && error !is CameraAccessError) {
                    throw error
                }
                val tag = A4_2.j("CameraInfoInternal")
                if (A4_2.h(3, tag)) {
                    Log.d(tag, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", error)
                }
                return Unsupported.INSTANCE
            }
            return Supported(FeatureGroup(features))
        }
        // Including list[i] is tried before excluding it, so earlier features take priority. For
        // [A, B] the order is {A, B}, {A}, {B}, {}, and the first supported set is returned. n
        // optional features can mean up to 2^n leaf checks.
        val next = i + 1
        val withFeature = resolveFeatureGroup(session, list, next, list2 + list[i])
        if (withFeature is Supported) {
            return withFeature
        }
        return resolveFeatureGroup(session, list, next, list2)
    }

}
