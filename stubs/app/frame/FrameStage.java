// Stand-in for a library frame-processing stage that can be flushed.
package app.frame;

public class FrameStage {
    public void flush() {
    }
}
