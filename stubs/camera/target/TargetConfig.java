// Stand-in for CameraX's TargetConfig (androidx.camera.core.internal.TargetConfig): its options.
package camera.target;

import config.ConfigOption;

public interface TargetConfig {
    ConfigOption TARGET_CLASS = new ConfigOption();
    ConfigOption TARGET_NAME = new ConfigOption();
}
