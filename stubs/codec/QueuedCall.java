// Stand-in for a Media3 ListenerSet queued call (a Runnable), picked by kind.
package codec;

public final class QueuedCall implements Runnable {
    public final int kind;
    public final Object queue;
    public final Object event;

    public QueuedCall(int kind, Object queue, Object event) {
        this.kind = kind;
        this.queue = queue;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
