// Stand-in for a library processing pipeline that can be shut down.
package app.recorder;

public class Pipeline {
    public boolean shutDown;

    public void shutdown() {
        shutDown = true;
    }
}
