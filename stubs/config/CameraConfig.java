// Stand-in for CameraX's Config (androidx.camera.core.impl.Config): options with priorities.
package config;

import java.util.Set;

public interface CameraConfig {
    Set<ConfigOption<?>> listOptions();

    OptionPriority getOptionPriority(ConfigOption<?> option);

    Object retrieveOption(ConfigOption<?> option);

    enum OptionPriority {
        ALWAYS_OVERRIDE,
        HIGH_PRIORITY_REQUIRED,
        REQUIRED,
        OPTIONAL
    }
}
