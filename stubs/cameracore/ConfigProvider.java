// Stand-in for CameraX's ReadableConfig (androidx.camera.core.impl.ReadableConfig): a config's
// options read through getConfig.
package cameracore;

import camera.target.TargetConfig;
import config.CameraConfig;
import config.ConfigOption;

import java.util.Set;

public interface ConfigProvider {
    ConfigOption OPTION_TARGET_CLASS = TargetConfig.TARGET_CLASS;
    ConfigOption OPTION_CAPTURE_TYPE = new ConfigOption();

    CameraConfig getConfig();

    default Set optionSet() {
        return getConfig().listOptions();
    }

    default Object getOption(ConfigOption option) {
        return getConfig().retrieveOption(option);
    }
}
