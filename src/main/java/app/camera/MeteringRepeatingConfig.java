/*
 * Supplies the fixed configuration for a metering-repeating stream. Each instance fills a fresh
 * MutableConfig with the DefaultTarget target class, the target name "MeteringRepeating" and the
 * METERING_REPEATING capture type, and reports the same capture type and an image format through
 * ImageInfo.
 */
package app.camera;

import app.signout.DefaultTarget;

import cameracore.CaptureType;
import cameracore.Config;
import cameracore.ConfigProvider;
import cameracore.ImageInfo;
import cameracore.MutableConfig;

import targets.TargetOptions;

public final class MeteringRepeatingConfig implements ConfigProvider, ImageInfo {
   public final MutableConfig config;

   public MeteringRepeatingConfig() {
      DefaultTarget defaultTarget = DefaultTarget.INSTANCE;
      CaptureType captureType = CaptureType.METERING_REPEATING;
      MutableConfig mutableConfig = MutableConfig.create();
      mutableConfig.insertOption(ConfigProvider.OPTION_TARGET_CLASS, defaultTarget);
      mutableConfig.insertOption(TargetOptions.OPTION_TARGET_NAME, "MeteringRepeating");
      mutableConfig.insertOption(ConfigProvider.OPTION_CAPTURE_TYPE, captureType);
      this.config = mutableConfig;
   }

   @Override
    public final Config getConfig() {
      return this.config;
   }

   @Override
    public final int getImageFormat() {
      // This is the same format code that PreviewSurfaceUseCase passes to getOutputSizes when it
      // picks its stream size.
      return 34;
   }

   @Override
    public final CaptureType getCaptureType() {
      return CaptureType.METERING_REPEATING;
   }
}
