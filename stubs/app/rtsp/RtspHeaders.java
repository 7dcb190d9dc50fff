// Stand-in for Media3 RTSP's RtspHeaders (androidx.media3.exoplayer.rtsp) under the name the tree calls it.
package app.rtsp;

import app.builder.HeadersBuilder;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;


public class RtspHeaders {
    public final ImmutableListMultimap multimap;

    public RtspHeaders(HeadersBuilder builder) {
        this.multimap = builder.headers.build();
    }

    /**
     * Lower-cases every name; Media3 rewrites known names to their standard spelling.
     */
    public static String normalizeName(String name) {
        return name.toLowerCase(java.util.Locale.ROOT);
    }

    /** The last value of the header, or null. */
    public String get(String name) {
        ImmutableList values = multimap.get(normalizeName(name));
        return values.isEmpty() ? null : (String) values.get(values.size() - 1);
    }
}
