// Stand-in for CameraX's UseCaseConfig (androidx.camera.core.impl.UseCaseConfig).
package cameracore;

import builders.UseCaseConfigBuilder;
import config.ConfigOption;

public interface UseCaseConfig extends ConfigProvider {
    ConfigOption CAPTURE_TYPE = OPTION_CAPTURE_TYPE;
    ConfigOption OPTION_STREAM_USE_CASE = new ConfigOption();

    /** The stream use case, 0 (DEFAULT) when unset. */
    default long getStreamUseCase() {
        Object value = getConfig().retrieveOption(OPTION_STREAM_USE_CASE);
        return value == null ? 0L : (Long) value;
    }

    default UseCaseConfigBuilder toBuilder() {
        return new UseCaseConfigBuilder(this);
    }
}
