// Stand-in for a library frame callback: the surface it flushes.
package app.vsync;

import app.frame.FrameStage;

public class FrameCallback {
    public FrameStage surface;
}
