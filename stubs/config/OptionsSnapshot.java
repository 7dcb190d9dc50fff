// Stand-in for CameraX's OptionsBundle: an unchanging copy of a config.
package config;

public final class OptionsSnapshot extends MutableOptions {
    public static OptionsSnapshot from(CameraConfig config) {
        OptionsSnapshot snapshot = new OptionsSnapshot();
        for (ConfigOption<?> option : config.listOptions()) {
            snapshot.values.put(option, config.retrieveOption(option));
            snapshot.priorities.put(option, config.getOptionPriority(option));
        }
        return snapshot;
    }

    @Override
    public <T> void insertOption(ConfigOption<T> option, OptionPriority priority, T value) {
        throw new UnsupportedOperationException();
    }
}
