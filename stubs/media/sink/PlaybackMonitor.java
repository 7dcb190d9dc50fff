// Stand-in for a Media3 idle-time monitor of a sink renderer.
package media.sink;

public class PlaybackMonitor {
    public long idleDuration;
    public Callback callback;

    public static class Callback {
        public Object owner;
    }
}
