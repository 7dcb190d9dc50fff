// Stand-in for CameraX's UseCaseConfig.Builder: a copy of a use case config with a target
// resolution.
package builders;

import android.util.Size;

import cameracore.MutableConfig;
import cameracore.UseCaseConfig;
import config.CameraConfig;
import config.ConfigOption;

public final class UseCaseConfigBuilder {
    public static final ConfigOption OPTION_TARGET_RESOLUTION = new ConfigOption();

    public final UseCaseConfig config;
    public Size targetResolution;

    public UseCaseConfigBuilder(UseCaseConfig config) {
        this.config = config;
    }

    public UseCaseConfig build() {
        MutableConfig options = MutableConfig.create();
        CameraConfig source = config.getConfig();
        for (Object option : source.listOptions()) {
            options.insertOption((ConfigOption) option, source.retrieveOption((ConfigOption) option));
        }
        if (targetResolution != null) {
            options.insertOption(OPTION_TARGET_RESOLUTION, targetResolution);
        }
        return () -> options;
    }
}
