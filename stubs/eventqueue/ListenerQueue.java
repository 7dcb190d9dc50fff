// Stand-in for Media3's ListenerSet as its event queue: handler, pending count, queue and flush.
package eventqueue;

import java.util.ArrayDeque;

public class ListenerQueue {
    public Object handlerWrapper;
    public int pendingCount;
    public Object current;
    public final ArrayDeque<Runnable> queued = new ArrayDeque<>();

    public void enqueue(Runnable call) {
        queued.add(call);
    }

    public void flush(int eventFlag) {
        while (!queued.isEmpty()) {
            queued.poll().run();
        }
    }
}
