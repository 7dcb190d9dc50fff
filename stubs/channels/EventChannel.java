// Stand-in for kotlinx.coroutines' Channel (trySend/offer) under the name the tree calls it.
package channels;

import java.util.concurrent.ConcurrentLinkedQueue;


public class EventChannel {
    public final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();

    public boolean offer(Object element) {
        return queue.offer(element);
    }
}
