// Stand-in for a camera-pipe frame queue: the frame tasks waiting in order.
package app.camera;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class FrameQueue {
    public final ConcurrentLinkedQueue tasks = new ConcurrentLinkedQueue();
}
