// Stand-in for CameraX's MutableOptionsBundle.
package config;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MutableOptions implements CameraConfig {
    final Map<ConfigOption<?>, Object> values = new LinkedHashMap<>();
    final Map<ConfigOption<?>, OptionPriority> priorities = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public <T> void insertOption(ConfigOption<T> option, OptionPriority priority, T value) {
        values.put(option, value);
        priorities.put(option, priority);
    }

    @Override
    public Set<ConfigOption<?>> listOptions() {
        return values.keySet();
    }

    @Override
    public OptionPriority getOptionPriority(ConfigOption<?> option) {
        return priorities.get(option);
    }

    @Override
    public Object retrieveOption(ConfigOption<?> option) {
        // A missing option gives null here, whereas CameraX's retrieveOption throws
        // IllegalArgumentException.
        return values.get(option);
    }
}
