// Stand-in for a library counter of pending frames.
package app.vsync;

public class PendingCounter {
    public int count;
}
