// CameraX's TargetConfig under another name the tree calls it (see camera.target.TargetConfig).
package targets;

import camera.target.TargetConfig;
import config.ConfigOption;

public final class TargetOptions {
    public static final ConfigOption OPTION_TARGET_NAME = TargetConfig.TARGET_NAME;

    private TargetOptions() {
    }
}
