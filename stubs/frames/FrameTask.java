// Stand-in for a camera-pipe frame-capture task: a request on a frame queue.
package frames;

import app.camera.FrameQueue;
import app.camera.FrameRequest;

public final class FrameTask {
    public final FrameQueue queue;
    public final FrameRequest request;

    public FrameTask(FrameQueue queue, FrameRequest request) {
        this.queue = queue;
        this.request = request;
    }
}
