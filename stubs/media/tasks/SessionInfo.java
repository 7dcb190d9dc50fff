// Stand-in for Media3 RTSP's RtspMessageUtil.RtspSessionHeader under the name the tree calls it.
package media.tasks;

public class SessionInfo {
    public final Object id;
    public final long timeoutMs;

    public SessionInfo(Object id, long timeoutMs) {
        this.id = id;
        this.timeoutMs = timeoutMs;
    }
}
