// Stand-in for Media3 RTSP's SessionDescription.Builder under the name the tree calls it.
package app.rtsp;

import android.net.Uri;
import com.google.common.collect.ImmutableList;
import java.util.HashMap;


public class RtspTrackBuilder {
    public final HashMap trackInfo = new HashMap();
    public final ImmutableList.Builder segments = ImmutableList.builder();
    public String sessionId;
    public String sessionName;
    public String transport;
    public Uri mediaUri;
    public String controlUrl;
    public int payloadType = -1;
    public String authorization;
    public String rangeHeader;
    public String contentBase;
    public String contentType;
}
