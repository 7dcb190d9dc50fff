/*
 * Builds use-case configuration for stream sharing on top of a MutableConfig. It either starts
 * empty or takes a given bundle and writes into it the stream-sharing capture type, the
 * SharingUseCase target class and a unique target name. getUseCaseConfig wraps the current options
 * in a SharingConfig, and getMutableConfig exposes the live options for further edits.
 */
package camera.config;

import app.camera2.FeatureResolver;

import cameracore.CaptureType;
import androidx.camera.core.impl.OptionsBundle;
import config.ConfigOption;
import cameracore.MutableConfig;
import cameracore.UseCaseConfig;
import camera.core.UseCaseConfigBuilder;

import camera.sharing.SharingConfig;
import camera.sharing.SharingUseCase;

import camera.target.TargetConfig;

import java.util.UUID;

public final class StreamSharingConfig implements FeatureResolver, UseCaseConfigBuilder {

    // 0 for an empty configuration, 1 for one set up for stream sharing.
    public final int kind;
    public final MutableConfig options;

    public StreamSharingConfig(MutableConfig optionsBundle) {
        kind = 1;
        options = optionsBundle;

        // A target class already set to anything other than SharingUseCase is rejected before the
        // bundle is changed.
        Class<?> oldConfiguredTargetClass = (Class<?>) optionsBundle.retrieve(TargetConfig.TARGET_CLASS,
                null);
        if (oldConfiguredTargetClass != null
                && !oldConfiguredTargetClass.equals(SharingUseCase.class)) {
            throw new IllegalArgumentException(
                    "Invalid target class configuration for " + this + ": "
                            + oldConfiguredTargetClass);
        }

        optionsBundle.insert(UseCaseConfig.CAPTURE_TYPE,
                CaptureType.STREAM_SHARING);
        optionsBundle.insert(TargetConfig.TARGET_CLASS,
                SharingUseCase.class);

        ConfigOption optionName = TargetConfig.TARGET_NAME;
        // An existing target name is kept; otherwise one is built from the canonical class name, a
        // dash and a random UUID, so each such configuration gets a distinct name.
        if (optionsBundle.retrieve(optionName, null) == null) {
            optionsBundle.insert(optionName,
                    SharingUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    public StreamSharingConfig() {
        kind = 0;
        options = MutableConfig.create();
    }

    @Override
    public UseCaseConfig getUseCaseConfig() {
        // The options are wrapped in an OptionsBundle at call time to back the SharingConfig.
        return new SharingConfig(OptionsBundle.from(options));
    }

    @Override
    public final MutableConfig getMutableConfig() {
        return options;
    }
}
