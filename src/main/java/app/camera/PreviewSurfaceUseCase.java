/*
 * Runs a repeating stream whose output is a Surface built on a SurfaceTexture. The constructor
 * picks one output size from the camera's stream configuration, the display size and a quirk
 * filter, and that size stays fixed for the object's lifetime. buildPipeline creates a fresh
 * surface and a pipeline handle whose SessionConfigurer rebuilds the same pipeline when it fires.
 * updateSuggestedResolution installs that surface and reports the chosen size as the target
 * resolution. The lock guards the surface field, and release frees the handle first and then
 * closes the surface under the lock.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import com.google.android.gms.internal.mlkit_vision_face_bundled.A4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.U5_2;

import camera2.CharacteristicsReader;

import app.camera2.OutputSurface;
import app.camera2.SurfaceOptions;
import app.camera2.UseCase;

import builders.UseCaseConfigBuilder;

import cameracore.Config;
import cameracore.ConfigFactory;
import cameracore.ConfigProvider;
import cameracore.DeferrableSurface;
import cameracore.ReleasableHandle;
import cameracore.RequestBuilder;
import cameracore.SurfaceBuilder;
import cameracore.UseCaseConfig;

import camerapipe.CameraInfo;

import com.google.common.util.concurrent.FluentFuture;

import quirks.QuirkLookup;

import sizes.SizeLimits;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewSurfaceUseCase extends UseCase {
   public final CameraBinding cameraProperties;
   public final DisplayInfoManager displayInfoManager;
   public final Object lock;
   /**
    * Chosen once in the constructor; every pipeline build uses it, whatever resolution is
    * suggested later.
    */
   public final Size previewSize;
   /**
    * Handle of the current pipeline; buildPipeline replaces it and release clears it, and both
    * release the previous handle first.
    */
   public ReleasableHandle pipeline;
   /**
    * Current output surface; buildPipeline and release touch it only while holding lock.
    */
   public OutputSurface surface;

   public PreviewSurfaceUseCase(CameraBinding cameraBinding, MeteringRepeatingConfig config, DisplayInfoManager displayInfoManager) {
      super(config);
      Intrinsics.checkNotNullParameter(cameraBinding, "cameraProperties");
      Intrinsics.checkNotNullParameter(displayInfoManager, "displayInfoManager");
      this.cameraProperties = cameraBinding;
      this.displayInfoManager = displayInfoManager;
      Size defaultSize = SizeDefaults.DEFAULT;
      CameraInfo deviceInfo = cameraBinding.deviceInfo;
      CameraCharacteristics.Key<StreamConfigurationMap> mapKey = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
      Intrinsics.checkNotNull(mapKey, "SCALER_STREAM_CONFIGURATION_MAP");
      StreamConfigurationMap streamConfigMap = (StreamConfigurationMap)((CharacteristicsReader)deviceInfo).get(mapKey);
      Size candidate = null;
      Size resultSize;
      Size[] allSizes;
      // Without the stream configuration map the size list stays null and the size falls back to
      // SizeDefaults.DEFAULT.
      if (streamConfigMap == null) {
         if (A4_2.f()) {
            Log.e("CXCP", "Can not retrieve SCALER_STREAM_CONFIGURATION_MAP.");
         }

         allSizes = null;
      } else {
         allSizes = streamConfigMap.getOutputSizes(34);
      }

      if (allSizes != null && allSizes.length != 0) {
         Size minQuirkSize = SizeLimits.MIN_SIZE;
         Size[] filteredSizes = allSizes;
         // When RepeatingStreamConstraintForVideoRecordingQuirk is present, sizes that
         // SIZE_COMPARATOR ranks below MIN_SIZE are dropped.
         if ((RepeatingStreamConstraintForVideoRecordingQuirk)QuirkLookup.find(RepeatingStreamConstraintForVideoRecordingQuirk.class) != null) {
            ArrayList<Size> keptSizes = new ArrayList<>();
            int sizeCount = allSizes.length;

            for(int index = 0; index < sizeCount; ++index) {
               Size size = allSizes[index];
                if (SizeLimits.SIZE_COMPARATOR.compare(size, SizeLimits.MIN_SIZE) >= 0) keptSizes.add(size);
            }

             filteredSizes = keptSizes.toArray(new Size[0]);
         }

         // If the filter removed every size, the unfiltered list is kept, so the selection below
         // never works on an empty array.
         if (filteredSizes.length == 0) {
            if (A4_2.i()) {
               Log.w("CXCP", "No supported output size list, fallback to current list");
            }
         } else {
            allSizes = filteredSizes;
         }

         // Sorting by area, smallest first, is what lets the loop below stop at the first size
         // past the target.
         if (allSizes.length > 1) {
            SizeAreaComparator comparator = new SizeAreaComparator();
             if (allSizes.length > 1) Arrays.sort(allSizes, comparator);
         }

         Size displaySize = displayInfoManager.getDisplaySize();
         // The area is computed in long so a large display cannot overflow int. For example, a
         // 1080x2340 display gives 2527200, so the target becomes 307200.
         long displayArea = (long)displaySize.getWidth() * displaySize.getHeight();
         long targetArea = Math.min(307200L, displayArea);
         resultSize = null;
         int count = allSizes.length;

         // Takes the size matching the target area, else the largest one below it, else the smallest one
         for(int index = 0; index < count; ++index) {
             // Example: sorted sizes 320x240 (76800) and 1280x720 (921600) with target 307200. The
             // first size is stored as candidate, the second exceeds the target, so 320x240 is
             // taken. If every size is below the target, the loop ends on the last and largest
             // one.
             resultSize  = allSizes[index];
            long area = (long)resultSize.getWidth() * resultSize.getHeight();
             if (area == targetArea) break;
            if (area <= targetArea) {
               candidate =  resultSize;
               continue;
            }

            if (candidate != null) {
                resultSize = candidate;
               break;
            }
         }

          // candidate stays null only when the first size already equalled or exceeded the target.
          // The smallest size is then used, which for an exact match at index 0 is that same size.
          if (candidate == null) {
            resultSize = allSizes[0];
         }
      } else {
         resultSize = defaultSize;
      }

      this.previewSize = resultSize;
      this.lock = new Object();
   }

   @Override
   public final UseCaseConfig updateSuggestedResolution(UseCaseConfig config,  UseCaseConfig originalConfig) {
      Size previewSize = this.previewSize;
      SurfaceBuilder builder = this.buildPipeline(previewSize);
      this.setSurfaces(CollectionsKt.listOf(builder.build()));

      UseCaseConfigBuilder configBuilder = config.toBuilder();
      configBuilder.targetResolution = previewSize;
      return configBuilder.build();
   }

   @Override
   public final void release() {
      // The handle is released outside the lock; only closing and clearing the surface happen
      // while holding it.
      ReleasableHandle currentPipeline = this.pipeline;
      if (currentPipeline != null) {
         currentPipeline.release();
      }

      this.pipeline = null;
      synchronized(this.lock) {
         DeferrableSurface surface = this.surface;
         if (surface != null) {
            surface.close();
         }

         this.surface = null;
      }
   }

   /**
    * Expects the caller to hold lock, as buildPipeline does, because it reads and replaces the
    * surface field.
    */
   public final OutputSurface createRepeatingSurface(Size size) {
      SurfaceTexture surfaceTexture = new SurfaceTexture(0);
      surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
      Surface surface = new Surface(surfaceTexture);
      DeferrableSurface previous = this.surface;
      // The previous surface is closed before it is replaced, so a rebuild does not leave it open.
      if (previous != null) {
         previous.close();
      }

      OutputSurface outputSurface = new OutputSurface(surface, size, this.inputConfig.getImageFormat());
      this.surface = outputSurface;
      // When the new surface's terminationFuture completes, the listener hands the Surface and its
      // SurfaceTexture to a SurfaceReleaser of kind 2.
      FluentFuture.from(outputSurface.terminationFuture).addListener(new SurfaceReleaser(2, surface, surfaceTexture), U5_2.a());
      return outputSurface;
   }

   public final SurfaceBuilder buildPipeline(Size size) {
      OutputSurface output;
      synchronized(this.lock) {
         output = this.createRepeatingSurface(size);
      }

      // The old handle is released only after the new surface exists. The new handle's
      // SessionConfigurer of kind 0 calls buildPipeline again with the same size when it fires.
      ReleasableHandle previousPipeline = this.pipeline;
      if (previousPipeline != null) {
         previousPipeline.release();
      }

      ReleasableHandle handle = this.pipeline = new ReleasableHandle(new SessionConfigurer(this, size, 0));
      // The builder gets a fresh MeteringRepeatingConfig rather than this use case's own config
      // object.
      MeteringRepeatingConfig repeatingConfig = new MeteringRepeatingConfig();
      SurfaceBuilder builder = SurfaceBuilder.create(repeatingConfig, size);
      builder.options.templateType = 1;
      builder.attach(output, SurfaceOptions.DEFAULT, -1);
      builder.handle = handle;
      return builder;
   }

   @Override
   public final ConfigProvider createRequestConfig(boolean b, ConfigFactory factory) {
      Intrinsics.checkNotNullParameter(factory, "factory");
      Intrinsics.checkNotNullParameter(this.cameraProperties, "cameraProperties");
      Intrinsics.checkNotNullParameter(this.displayInfoManager, "displayInfoManager");
      return new MeteringRepeatingConfig();
   }

   @Override
   public final RequestBuilder createRequestBuilder(Config config) {
      Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(this.cameraProperties, "cameraProperties");
      Intrinsics.checkNotNullParameter(this.displayInfoManager, "displayInfoManager");
      return new RequestBuilderImpl();
   }
}
