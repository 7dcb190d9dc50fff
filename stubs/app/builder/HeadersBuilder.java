// Stand-in for Media3 RTSP's RtspHeaders.Builder under the name the tree calls it (owner belongs to a fragment merged into this name).
package app.builder;

import com.google.common.collect.ImmutableListMultimap;
import java.util.List;


public class HeadersBuilder {
    public final ImmutableListMultimap.Builder headers = ImmutableListMultimap.builder();
    public Object owner;

    public HeadersBuilder(int capacity) {
    }

    public HeadersBuilder(String userAgent, String sessionId, int cseq) {
        add("User-Agent", userAgent);
        add("CSeq", String.valueOf(cseq));
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public HeadersBuilder add(String name, String value) {
        headers.put(app.rtsp.RtspHeaders.normalizeName(name), value.trim());
        return this;
    }

    /** Lines of the form "Name: value". */
    public HeadersBuilder addLines(List<String> lines) {
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                add(line.substring(0, colon), line.substring(colon + 1));
            }
        }
        return this;
    }
}
