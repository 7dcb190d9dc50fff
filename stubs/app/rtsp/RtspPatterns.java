// Stand-in for Media3 RTSP's RtspMessageUtil patterns under the name the tree calls it.
package app.rtsp;

import java.util.regex.Pattern;


public final class RtspPatterns {
    public static final Pattern PATTERN = Pattern.compile("([\\w$\\-_.+]+):([\\w$\\-_.+]+)");

    private RtspPatterns() {
    }
}
