// Stand-in for camera-pipe-integration's capture-callback id look-up: the capture config id a request carries.
package app.camera;

import channel.ChannelMessage;

public final class CodeMapper {
    private CodeMapper() {
    }

    /** CaptureConfig.DEFAULT_ID (-1) when the request carries none. */
    public static int codeOf(ChannelMessage requestMetadata) {
        // Always -1 here, whatever id the request carries.
        return -1;
    }
}
