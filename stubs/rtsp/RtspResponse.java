// Stand-in for ML Kit's log-event wrapper (an event builder and a flag) under the name the tree calls it;
// R8 merged a Media3 muxer holder into the same name.
package rtsp;

import events.EventBuilder;

public final class RtspResponse {
    public final EventBuilder event;
    public final int flag;
    /** Its other merged role, Media3 Transformer's muxer holder (camera2.DispatchingTask kind 17). */
    public Object muxerHolder;

    public RtspResponse(EventBuilder event, int flag) {
        this.event = event;
        this.flag = flag;
    }
}
