// CameraX's MutableOptionsBundle under another name the tree calls it; the stand-in is
// config.MutableOptions, with the tree's other names for its insert and retrieve.
package cameracore;

import config.ConfigOption;
import config.MutableOptions;

public class MutableConfig extends MutableOptions implements Config {
    public static MutableConfig create() {
        return new MutableConfig();
    }

    /** insertOption at CameraX's default priority, OPTIONAL. */
    public void insertOption(ConfigOption option, Object value) {
        insertOption(option, OptionPriority.OPTIONAL, value);
    }

    public void insert(ConfigOption option, Object value) {
        insertOption(option, value);
    }

    /** retrieveOption, or valueIfMissing when the option is absent. */
    public Object retrieve(ConfigOption option, Object valueIfMissing) {
        return listOptions().contains(option) ? retrieveOption(option) : valueIfMissing;
    }
}
