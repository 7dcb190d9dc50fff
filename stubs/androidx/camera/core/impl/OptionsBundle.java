// Stand-in for CameraX's OptionsBundle: an unchanging copy of a config.
package androidx.camera.core.impl;

import config.CameraConfig;
import config.ConfigOption;
import config.MutableOptions;

public final class OptionsBundle extends MutableOptions {
    public static OptionsBundle from(CameraConfig config) {
        OptionsBundle snapshot = new OptionsBundle();
        for (ConfigOption option : config.listOptions()) {
            // Keeps one priority per option; CameraX copies every priority's value.
            snapshot.copy(option, config.getOptionPriority(option), config.retrieveOption(option));
        }
        return snapshot;
    }

    private void copy(ConfigOption option, OptionPriority priority, Object value) {
        super.insertOption(option, priority, value);
    }

    @Override
    public <T> void insertOption(ConfigOption<T> option, OptionPriority priority, T value) {
        throw new UnsupportedOperationException();
    }
}
