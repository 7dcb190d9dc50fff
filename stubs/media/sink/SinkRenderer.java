// Stand-in for a Media3 renderer flagged when its sink stays idle too long.
package media.sink;

public class SinkRenderer {
    public boolean idleTimedOut;
}
