/*
 * Runs one of twenty-one numbered jobs, or a fallback, chosen by an integer kind, and each job
 * reads the untyped source as the type it expects. The jobs fetch from suppliers, build helper
 * objects, check a preferences file name, restart an activity and read camera stream data; kind 18
 * assembles the camera2 quirk list for the current device. Kind and source are fixed at
 * construction, so an instance performs the same job every time it is invoked. A source of the
 * wrong type for its kind fails with a ClassCastException at the cast. Kind 9 guards its removal
 * from FileCache.entries with FileCache.lock, and kind 18 blocks on the QuirkSettings future
 * before any device check runs.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.camera

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.os.Handler
import android.util.Log
import android.util.Size
import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk
import androidx.lifecycle.O_2
import androidx.lifecycle.Z_2
import app.camera2.OrientationState
import app.channel.ResultCallback
import app.events.EventHolder
import app.executors.ExecutorProvider
import app.layout.LayoutHolder
import app.layout.LayoutWrapper
import app.lifecycle.LifecycleEventHandler
import app.lifecycle.LifecycleHolder
import app.media.MediaSizeHolder
import app.orientation.OrientationSource
import app.futures.DeviceProfiles
import app.futures.DeviceProfilesExtra
import app.futures.DeviceProfilesMore
import app.refs.QuirkSourceBox
import app.share.ShareContext
import app.tasks.TaskRunner
import camera.config.ConfigKeyHolder
import camera.core.CameraMetadataStore
import camera2.DispatchingTask
import camera.core.ProviderHolder
import camera.focus.FocusSupplierHolder
import camera.info.CameraHolder
import camera.info.CameraInfoProvider
import camera.metadata.QuirkChecks
import camera.quirks.QuirkSource
import camera.settings.QuirkCollection
import camera.settings.QuirkSettings
import camera.settings.QuirkSettingsHolder
import com.google.android.gms.internal.mlkit_vision_face_bundled.A4_2
import media.tasks.FileCache
import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * Acts as a zero-argument function, so it can be passed wherever a () -> Any? is taken; kind
 * selects the branch in invoke, and source is the only input any branch uses.
 */
class MultiFactory(val kind: Int, val source: Any?) : () -> Any? {

    /**
     * Each branch returns its own result type as Any?, and branches that only cause an effect
     * return Unit, so a caller must know the kind to use the value.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 0, 2 and 19 read a supplier and cast to a nullable type, so a null from the
        // supplier passes through, while an object of another type throws.
        0 -> {
            (source as CameraFocusControl).sessionSupplier.get() as CameraSessionHelper?
        }
        // Returns Unit after yielding, so any value the runner's yield produces is dropped.
        1 -> {
            (source as TaskRunner).`yield`()
            Unit
        }
        2 -> {
            (source as ProviderHolder).supplier.get() as app.camera3.CameraRepository?
        }
        // The source is itself a function; its result is only cast, so a null result comes back as
        // null.
        3 -> {
            (source as () -> Any?).invoke() as Handler?
        }
        4 -> {
            (source as ExecutorProvider).provide() as Executor?
        }
        // A fresh OrientationState is built on every call, and nothing is cached between
        // invocations.
        5 -> {
            (source as Context).let { OrientationState(it) }
        }
        6 -> {
            val holder = source as LifecycleHolder
            // Registers a LifecycleEventHandler built with code 0 and the same holder; each call
            // registers one more handler.
            holder.getLifecycle().a(LifecycleEventHandler(0, holder))
            Unit
        }
        7 -> {
            val shareContext = source as ShareContext
            // Prefers the activity and falls back to the context only when the activity is null;
            // if both are null, the cast to Context throws.
            val ctx: Context = shareContext.activity as Activity? ?: shareContext.context as Context
            // For a package name a.b, the result is a.b.flutter.share_provider.
            Strings.concat(ctx.getPackageName(), ".flutter.share_provider")
        }
        8 -> {
            val orientationSource = source as OrientationSource
            // A null system service fails the non-null cast here instead of being returned as
            // null.
            orientationSource.context.getSystemService("camera") as CameraManager
        }
        9 -> {
            // The removal runs under FileCache.lock. The key is the absolute path, so a relative
            // File matches the entry keyed by its absolute form.
            synchronized(FileCache.lock) {
                FileCache.entries.remove((source as File).getAbsolutePath())
            }
            Unit
        }
        10 -> {
            O_2.e(source as Z_2)
        }
        11 -> {
            LayoutWrapper(source as LayoutHolder)
        }
        12 -> {
            // The task supplies the file, and only its name, not its directory, is checked.
            val file = (source as DispatchingTask).invoke() as File
            // substringAfterLast with an empty default gives the text after the final dot, or an
            // empty string when there is no dot. For example, data.preferences_pb yields
            // preferences_pb and passes, data.pb yields pb and throws, and a name with no dot
            // yields an empty string and throws.
            val ext = file.getName().substringAfterLast('.', "")
            if (ext != "preferences_pb") {
                throw IllegalStateException(
                    "File extension for file: " + file +
                        " does not match required extension for Preferences file: preferences_pb".toString()
                )
            }
            // Returns the absolute form, so later use of the file does not depend on the working
            // directory.
            file.getAbsoluteFile()
        }
        13 -> {
            // Restarts the app through its own launch intent
            val activity = source as Activity
            // The intent is looked up for this app's own package. setPackage(null) then clears the
            // package restriction, and setFlags replaces any flags already on the intent.
            val launchIntent = activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName())
            if (launchIntent != null) {
                launchIntent.setPackage(null)
                launchIntent.setFlags(67108864)
            }
            activity.startActivity(launchIntent)
            Unit
        }
        // Looks up format code 34 in the holder's format table and returns whatever findFormat
        // gives back.
        14 -> {
            (source as MediaSizeHolder).formats.findFormat(34)
        }
        15 -> {
            val binding = (source as CameraHolder).binding
            // Wraps the camera holder's binding in a new ConfigKeyHolder on each call.
            ConfigKeyHolder(binding)
        }
        16 -> {
            val characteristics = (source as CameraInfoProvider).info
            val key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
            // checkNotNull throws IllegalStateException when the characteristic is absent, so
            // callers get either a stream map or an exception, never null.
            checkNotNull((characteristics as CameraMetadataStore).getCharacteristic(key)) as StreamConfigurationMap
        }
        17 -> {
            // Asks for format 34, and a null array becomes an empty list, so callers never receive
            // null.
            val profiles = (source as CamcorderProfileResolutionQuirk).a.b(34)
            val result: List<Size> = if (profiles != null) profiles.asList() else emptyList()
            // The list is logged only when A4_2.e passes for the CXCP tag; the returned list is
            // the same either way.
            if (A4_2.e("CXCP")) {
                Log.d("CXCP", "supportedResolutions = $result")
            }
            result
        }
        18 -> {
            val holder = source as QuirkSource
            val settings = try {
                // Blocks the calling thread until the settings future completes. Both failure
                // types are rethrown as AssertionError, which is an Error, so handlers that catch
                // Exception above do not catch it.
                QuirkSettingsHolder.instance.stateObservable.future().get() as QuirkSettings
            } catch (e: ExecutionException) {
                throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
            } catch (e: InterruptedException) {
                throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
            }
            // Quirks are appended in the order they are checked below, and the collection keeps
            // that order.
            val quirks = ArrayList<Any?>()
            val ci = holder.cameraInfo
            // Without camera info, no device check runs, and an empty collection is returned after
            // the log in the else branch.
            if (ci != null) {
                val mfr = Build.MANUFACTURER
                val brand = Build.BRAND
                val model = Build.MODEL
                // Lens facing is only read once a model or vendor check has matched
                fun lensFacing() = (ci as CameraMetadataStore).getCharacteristic(CameraCharacteristics.LENS_FACING) as Int?

                val class1 = AeFpsRangeLegacyQuirk::class.java
                // Every check passes the quirk class and a computed device match to
                // settings.isEnabled, and only its answer decides whether the quirk is added. Here
                // the match is the hasFlag result for the camera info.
                if (settings.isEnabled(class1, QuirkChecks.hasFlag(ci))) {
                    quirks.add(AeFpsRangeLegacyQuirk(ci))
                }

                val class2 = AfRegionFlipHorizontallyQuirk::class.java
                val isSamsung = mfr.equals("Samsung", true) || brand.equals("Samsung", true)
                // Matches when the manufacturer or brand equals Samsung ignoring case, the SDK is
                // below Tiramisu and the camera faces front. Because && short-circuits, lens
                // facing is read only when the first two conditions hold.
                if (settings.isEnabled(class2, isSamsung && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && lensFacing() == CameraCharacteristics.LENS_FACING_FRONT)) {
                    quirks.add(AfRegionFlipHorizontallyQuirk())
                }

                QuirkChecks.hasFlag(ci)
                // This check passes a constant false. CaptureSessionStuck and TextureViewIsClosed
                // also pass false, while the two session quirks pass true, so for these five the
                // device plays no part.
                if (settings.isEnabled(AspectRatioLegacyApi21Quirk::class.java, false)) {
                    quirks.add(AspectRatioLegacyApi21Quirk())
                }

                val class3 = CamcorderProfileResolutionQuirk::class.java
                val camcProviderValid = QuirkChecks.hasFlag(ci)
                if (settings.isEnabled(class3, camcProviderValid)) {
                    // Unlike most quirks here, this one is constructed with data, namely the
                    // holder's profiles.
                    quirks.add(CamcorderProfileResolutionQuirk(holder.profiles))
                }

                val class4 = CameraNoResponseWhenEnablingFlashQuirk::class.java
                val upperModel = model.toUpperCase(Locale.ROOT)
                // The model is upper-cased with Locale.ROOT before an exact lookup, so only
                // entries equal to the upper-case model match. Locale.ROOT keeps the letter
                // mapping fixed whatever the device language is, and the camera must face back.
                val flashNoResponseValid = CameraNoResponseWhenEnablingFlashQuirk.a.contains(upperModel) && lensFacing() == CameraCharacteristics.LENS_FACING_BACK
                if (settings.isEnabled(class4, flashNoResponseValid)) {
                    quirks.add(CameraNoResponseWhenEnablingFlashQuirk())
                }

                if (settings.isEnabled(CaptureSessionStuckQuirk::class.java, false)) {
                    quirks.add(CaptureSessionStuckQuirk())
                }

                if (settings.isEnabled(CloseCaptureSessionOnVideoQuirk::class.java, true)) {
                    quirks.add(CloseCaptureSessionOnVideoQuirk())
                }

                if (settings.isEnabled(ConfigureSurfaceToSecondarySessionFailQuirk::class.java, QuirkChecks.hasFlag(ci))) {
                    quirks.add(ConfigureSurfaceToSecondarySessionFailQuirk())
                }

                if (settings.isEnabled(FinalizeSessionOnCloseQuirk::class.java, true)) {
                    quirks.add(FinalizeSessionOnCloseQuirk())
                }

                val class5 = FlashTooSlowQuirk::class.java
                val upperModel2 = model.toUpperCase(Locale.ROOT)
                // Unlike the exact lookups, this matches when any listed fragment occurs inside
                // the upper-cased model, so a model that adds a suffix to a fragment still
                // matches; the camera must face back.
                val flashTooSlowValid = FlashTooSlowQuirk.a.any { upperModel2.contains(it) } && lensFacing() == CameraCharacteristics.LENS_FACING_BACK
                if (settings.isEnabled(class5, flashTooSlowValid)) {
                    quirks.add(FlashTooSlowQuirk())
                }

                val class6 = ImageCaptureFailWithAutoFlashQuirk::class.java
                val lowerModel = model.toLowerCase(Locale.ROOT)
                // An exact lookup of the lower-cased model, limited to front cameras.
                val autoFlashFailValid = ImageCaptureFailWithAutoFlashQuirk.a.contains(lowerModel) && lensFacing() == CameraCharacteristics.LENS_FACING_FRONT
                if (settings.isEnabled(class6, autoFlashFailValid)) {
                    quirks.add(ImageCaptureFailWithAutoFlashQuirk())
                }

                val class7 = ImageCaptureFlashNotFireQuirk::class.java
                // Matches front cameras of models in list b, or models in list a whatever their
                // facing; the facing read is skipped when the model is not in b.
                var noFlashValid = (ImageCaptureFlashNotFireQuirk.b.contains(lowerModel) && lensFacing() == CameraCharacteristics.LENS_FACING_FRONT) ||
                    ImageCaptureFlashNotFireQuirk.a.contains(lowerModel)
                if (settings.isEnabled(class7, noFlashValid)) {
                    quirks.add(ImageCaptureFlashNotFireQuirk())
                }

                val class8 = ImageCaptureWashedOutImageQuirk::class.java
                val upperModel3 = model.toUpperCase(Locale.ROOT)
                val washedOutValid = ImageCaptureWashedOutImageQuirk.a.contains(upperModel3) && lensFacing() == CameraCharacteristics.LENS_FACING_BACK
                if (settings.isEnabled(class8, washedOutValid)) {
                    quirks.add(ImageCaptureWashedOutImageQuirk())
                }

                val class9 = ImageCaptureWithFlashUnderexposureQuirk::class.java
                val lowerModel2 = model.toLowerCase(Locale.ROOT)
                var underexposureValid = ImageCaptureWithFlashUnderexposureQuirk.a.contains(lowerModel2) && lensFacing() == CameraCharacteristics.LENS_FACING_BACK
                if (settings.isEnabled(class9, underexposureValid)) {
                    quirks.add(ImageCaptureWithFlashUnderexposureQuirk())
                }

                val class10 = JpegHalCorruptImageQuirk::class.java
                val lowerDevice = Build.DEVICE.toLowerCase(Locale.ROOT)
                // Keys on Build.DEVICE rather than the model and ignores lens facing, so it
                // applies to every camera of a listed device.
                var jpegHalValid = JpegHalCorruptImageQuirk.a.contains(lowerDevice)
                if (settings.isEnabled(class10, jpegHalValid)) {
                    quirks.add(JpegHalCorruptImageQuirk())
                }

                val class11 = JpegCaptureDownsizingQuirk::class.java
                val lowerModel3 = model.toLowerCase(Locale.ROOT)
                var jpegDownsizingValid = JpegCaptureDownsizingQuirk.b.contains(lowerModel3) && lensFacing() == CameraCharacteristics.LENS_FACING_FRONT
                if (settings.isEnabled(class11, jpegDownsizingValid)) {
                    // Adds the shared instance held in JpegCaptureDownsizingQuirk.a instead of
                    // constructing a new one.
                    quirks.add(JpegCaptureDownsizingQuirk.a)
                }

                if (settings.isEnabled(PreviewOrientationIncorrectQuirk::class.java, QuirkChecks.hasFlag(ci))) {
                    quirks.add(PreviewOrientationIncorrectQuirk())
                }

                if (settings.isEnabled(TextureViewIsClosedQuirk::class.java, false)) {
                    quirks.add(TextureViewIsClosedQuirk())
                }

                val class12 = TorchFlashRequiredFor3aUpdateQuirk::class.java
                val upperModel4 = model.toUpperCase(Locale.ROOT)
                val torchFlashValid = TorchFlashRequiredFor3aUpdateQuirk.a.contains(upperModel4) && lensFacing() == CameraCharacteristics.LENS_FACING_FRONT
                if (settings.isEnabled(class12, torchFlashValid)) {
                    quirks.add(TorchFlashRequiredFor3aUpdateQuirk())
                }

                val class13 = YuvImageOnePixelShiftQuirk::class.java
                val isMotoG3 = (mfr.equals("Motorola", true) || brand.equals("Motorola", true)) && model.equals("MotoG3", true)
                val isSamsungG532f = (mfr.equals("Samsung", true) || brand.equals("Samsung", true)) && model.equals("SM-G532F", true)
                val isSamsungJ700f = (mfr.equals("Samsung", true) || brand.equals("Samsung", true)) && model.equals("SM-J700F", true)
                val isSamsungA920f = (mfr.equals("Samsung", true) || brand.equals("Samsung", true)) && model.equals("SM-A920F", true)
                val isSamsungJ415f = (mfr.equals("Samsung", true) || brand.equals("Samsung", true)) && model.equals("SM-J415F", true)
                val isMiA1 = (mfr.equals("Xiaomi", true) || brand.equals("Xiaomi", true)) && model.equals("Mi A1", true)
                // Each test accepts either the manufacturer or the brand and compares the model
                // ignoring case. For example, manufacturer samsung with model sm-g532f satisfies
                // isSamsungG532f.
                if (settings.isEnabled(class13, isMotoG3 || isSamsungG532f || isSamsungJ700f || isSamsungA920f || isSamsungJ415f || isMiA1)) {
                    quirks.add(YuvImageOnePixelShiftQuirk())
                }

                val class14 = PreviewStretchWhenVideoCaptureIsBoundQuirk::class.java
                val isHuawei1 = (mfr.equals("Huawei", true) || brand.equals("Huawei", true)) && model.equals("HUAWEI ALE-L04", true)
                // Lower-case model literals still match upper-case device models, because equals
                // is called with ignoreCase set to true.
                val isSamsungJ320f = (mfr.equals("Samsung", true) || brand.equals("Samsung", true)) && model.equals("sm-j320f", true)
                val isSamsungJ700f2 = (mfr.equals("Samsung", true) || brand.equals("Samsung", true)) && model.equals("sm-j700f", true)
                val isSamsungJ111f = (mfr.equals("Samsung", true) || brand.equals("Samsung", true)) && model.equals("sm-j111f", true)
                val isOppo = (mfr.equals("Oppo", true) || brand.equals("Oppo", true)) && model.equals("A37F", true)
                val isSamsungJ510fn = (mfr.equals("Samsung", true) || brand.equals("Samsung", true)) && model.equals("sm-j510fn", true)
                if (settings.isEnabled(class14, isHuawei1 || isSamsungJ320f || isSamsungJ700f2 || isSamsungJ111f || isOppo || isSamsungJ510fn)) {
                    quirks.add(PreviewStretchWhenVideoCaptureIsBoundQuirk())
                }

                val class15 = PreviewDelayWhenVideoCaptureIsBoundQuirk::class.java
                // Any Huawei manufacturer or brand matches, with no model or facing check.
                val valid15 = (mfr.equals("Huawei", true) || brand.equals("Huawei", true))
                if (settings.isEnabled(class15, valid15)) {
                    quirks.add(PreviewDelayWhenVideoCaptureIsBoundQuirk())
                }

                val class16 = QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk::class.java
                // Requires both a Samsung manufacturer or brand and a true hasFlag result; a
                // Samsung device for which hasFlag is false gets no match.
                val valid16 = (mfr.equals("Samsung", true) || brand.equals("Samsung", true)) && QuirkChecks.hasFlag(ci)
                if (settings.isEnabled(class16, valid16)) {
                    quirks.add(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk())
                }

                // && binds tighter than ||, so the SDK Q condition applies only to the pixel 4 xl
                // test. Every family check matches on any SDK.
                val captureFailValid = DeviceProfiles.isFamilyA() || DeviceProfiles.isFamilyB() || DeviceProfiles.isFamilyG() ||
                    DeviceProfiles.isFamilyD() || "pixel 4 xl".equals(model, true) && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ||
                    DeviceProfiles.isFamilyC() || DeviceProfiles.isFamilyF() || DeviceProfiles.isFamilyE() || DeviceProfilesExtra.isFamilyB()
                if (settings.isEnabled(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk::class.java, captureFailValid)) {
                    quirks.add(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk())
                }

                val class17 = TemporalNoiseQuirk::class.java
                // Only the front camera of a model named Pixel 8, ignoring case, matches.
                val valid17 = "Pixel 8".equals(model, true) && lensFacing() == CameraCharacteristics.LENS_FACING_FRONT
                if (settings.isEnabled(class17, valid17)) {
                    quirks.add(TemporalNoiseQuirk())
                }

                val class18 = ImageCaptureFailedForVideoSnapshotQuirk::class.java
                val lowerModel4 = model.toLowerCase(Locale.ROOT)
                // Matches a listed lower-case model, the DeviceProfilesExtra family B check that
                // also feeds the capture-fail quirk above, or a Huawei FIG-LX1.
                val videoSnapshotValid = ImageCaptureFailedForVideoSnapshotQuirk.a.contains(lowerModel4) || DeviceProfilesExtra.isFamilyB() ||
                    (mfr.equals("Huawei", true) || brand.equals("Huawei", true)) && model.equals("FIG-LX1", true)
                if (settings.isEnabled(class18, videoSnapshotValid)) {
                    quirks.add(ImageCaptureFailedForVideoSnapshotQuirk())
                }

                if (settings.isEnabled(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk::class.java, DeviceProfilesMore.isFamilyA())) {
                    quirks.add(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk())
                }

                val class19 = UltraWideFlashCaptureUnderexposureQuirk::class.java
                val lowerModel5 = model.toLowerCase(Locale.ROOT)
                // Matches when any listed fragment appears inside the lower-cased model, limited
                // to back cameras.
                val ultraWideValid = UltraWideFlashCaptureUnderexposureQuirk.a.any { lowerModel5.contains(it) } && lensFacing() == CameraCharacteristics.LENS_FACING_BACK
                if (settings.isEnabled(class19, ultraWideValid)) {
                    quirks.add(UltraWideFlashCaptureUnderexposureQuirk())
                }

                // The collection is logged through A4_2.a under the CameraQuirks tag before it is
                // returned.
                val collection = QuirkCollection(quirks)
                A4_2.a("CameraQuirks", "camera2 CameraQuirks = " + QuirkCollection.describe(collection))
                collection
            } else {
                // The error log is guarded by A4_2.f, and the empty collection is returned
                // regardless.
                if (A4_2.f()) {
                    Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed")
                }
                QuirkCollection(quirks)
            }
        }
        19 -> {
            (source as FocusSupplierHolder).supplier.get() as CameraFocusControl?
        }
        20 -> {
            ((source as QuirkSourceBox).content as QuirkSource).getConfig().get(UltraWideFlashCaptureUnderexposureQuirk::class.java)
        }
        else -> {
            ((source as EventHolder).sink as ResultCallback).notImplemented()
            // Any kind outside 0 to 20 reports notImplemented to the event holder's sink and
            // returns Unit rather than throwing.
            Unit
        }
    }
}
