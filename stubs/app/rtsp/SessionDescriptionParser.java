// Stand-in for Media3 RTSP's SessionDescriptionParser under the name the tree calls it: keeps the SDP text.
package app.rtsp;

import media.common.ParserException;


public final class SessionDescriptionParser {
    private SessionDescriptionParser() {
    }

    /**
     * Returns the text unparsed; Media3 builds a SessionDescription.
     */
    public static String parse(String sdp) throws ParserException {
        return sdp;
    }
}
