/*
 * Acts as the session callback that rebuilds a use case's outputs when configure is called, with
 * kind choosing the use case. Kind 0 rebuilds a PreviewSurfaceUseCase pipeline at the Size held in
 * argument. Any other kind tears down an ImageAnalysisUseCase's pipeline handle, surface and
 * analyzer holder, then creates and installs a new output surface. Both paths finish by setting
 * the new surface list and calling notifyStateChanged.
 */
package app.camera;

import android.util.Size;

import app.camera2.AnalyzerHolder;
import app.camera2.ImageAnalysisUseCase;
import app.camera2.UseCase;

import cameracore.CameraMetadata;
import cameracore.ConfigState;
import cameracore.DeferrableSurface;
import cameracore.OutputConfig;
import cameracore.ReleasableHandle;
import cameracore.SessionCallback;
import cameracore.SurfaceBuilder;
import cameracore.UseCaseConfig;

import com.google.android.gms.internal.mlkit_vision_face_bundled.S5_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigurer implements SessionCallback {
   public final int kind;
   public final UseCase target;
   public final Object argument;

   public SessionConfigurer(UseCase target, Object argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void configure(CameraMetadata cameraMetadata, ConfigState configState) {
      switch(this.kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(cameraMetadata, "<unused var>");
            Intrinsics.checkNotNullParameter(configState, "<unused var>");
            // buildPipeline itself releases the previous handle and closes the previous surface,
            // so this path needs no separate teardown.
            PreviewSurfaceUseCase useCase = (PreviewSurfaceUseCase)this.target;
            Size size = (Size)this.argument;
            SurfaceBuilder builder = useCase.buildPipeline(size);
            useCase.setSurfaces(CollectionsKt.listOf(builder.build()));
            useCase.notifyStateChanged();
            return;
         }
         default: {
            ImageAnalysisUseCase useCase = (ImageAnalysisUseCase)this.target;
            AnalyzerHolder holder = (AnalyzerHolder)this.argument;
            // When the use case has no camera, the call does nothing and keeps the current
            // outputs.
            if (useCase.getCamera() == null) {
               return;
            }

            S5_2.a();
            ReleasableHandle pipeHandle = useCase.pipelineHandle;
            // Each field is cleared right after its release or close, so a later pass through this
            // code skips it rather than freeing the same object twice.
            if (pipeHandle != null) {
               pipeHandle.release();
               useCase.pipelineHandle = null;
            }

            DeferrableSurface surface = useCase.surfaceHandle;
            if (surface != null) {
               surface.close();
               useCase.surfaceHandle = null;
            }

            holder.release();
            useCase.clearBindings();
            Object[] values = new Object[1];
            OutputConfig outputConfig = (OutputConfig)useCase.inputConfig;
            UseCaseConfig useCaseConfig = useCase.useCaseConfig;
            // The new surface is stored in outputSurface before it is built. Its built form is the
            // only entry in the unmodifiable list passed to setSurfaces.
            values[0] = (useCase.outputSurface = useCase.createSurface(outputConfig, useCaseConfig)).build();
            ArrayList list = new ArrayList(1);

            Object value = values[0];
            Objects.requireNonNull(value);
            list.add(value);
            useCase.setSurfaces(Collections.unmodifiableList(list));
            useCase.notifyStateChanged();
         }
      }
   }
}
