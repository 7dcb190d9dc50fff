// Stand-in for CameraX's StreamUseCaseUtil: its stream spec option.
package streamspec;

import config.ConfigOption;

public final class StreamUseCaseUtil {
    public static final ConfigOption STREAM_SPEC_OPTION = new ConfigOption();

    private StreamUseCaseUtil() {
    }
}
