// Stand-in for Media3 RTSP's message pieces merged under the name the tree calls it: a response (number = status, first = headers, second = body) and the client's MessageSender (number = next CSeq, second = its session).
package app.transport;

import android.net.Uri;
import app.builder.HeadersBuilder;
import app.rtsp.RtspHeaders;
import java.util.Map;


public class RtspResponse {
    public int number;
    public Object first;
    public Object second;
    private Object lastRequest;

    public RtspResponse(int status, RtspHeaders headers, String body) {
        this.number = status;
        this.first = headers;
        this.second = body;
    }

    public RtspResponse(Object session) {
        this.second = session;
    }

    /** A request: method, headers (with the next CSeq and the session) and uri. */
    public Object[] buildRequest(int method, String sessionId, Map headers, Uri uri) {
        HeadersBuilder builder = new HeadersBuilder(null, sessionId, number++);
        for (Object entry : headers.entrySet()) {
            builder.add((String) ((Map.Entry) entry).getKey(), (String) ((Map.Entry) entry).getValue());
        }
        return new Object[]{method, new RtspHeaders(builder), uri};
    }

    public void send(Object[] request) {
        // Only keeps the request as the last one; Media3's MessageSender also writes it to the
        // RTSP connection, which never happens here.
        lastRequest = request;
    }

    public void resendLastRequest() {
        if (lastRequest != null) {
            send((Object[]) lastRequest);
        }
    }
}
