// Stand-in for CameraX video's stream-update capture callback under the name the tree calls it.
package app.video;

import app.capture.StreamUpdater;
import app.futures.Completer;
import java.util.concurrent.atomic.AtomicBoolean;


public class StreamUpdateCallback {
    public final AtomicBoolean done;
    public final Completer completer;
    public final StreamUpdater updater;

    public StreamUpdateCallback(AtomicBoolean done, Completer completer, StreamUpdater updater) {
        this.done = done;
        this.completer = completer;
        this.updater = updater;
    }
}
