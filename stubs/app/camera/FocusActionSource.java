// Stand-in for camera-pipe-integration's CapturePipeline: the still-capture requests it submits, as deferred results.
package app.camera;

import java.util.ArrayList;
import java.util.List;

public class FocusActionSource {
    public final List actions = new ArrayList();

    public List createActions() {
        return new ArrayList(actions);
    }
}
