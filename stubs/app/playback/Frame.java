// Stand-in for a Media3 holder that exposes a state with entries (members the tree calls).
package app.playback;

import app.pipeline.Pipeline;

public abstract class Frame {
    public abstract Pipeline.State getState();
}
