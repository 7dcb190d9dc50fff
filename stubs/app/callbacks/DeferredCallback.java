// Stand-in for a Media3 renderer event-dispatcher lambda (a Runnable), picked by kind.
package app.callbacks;

public final class DeferredCallback implements Runnable {
    public final int kind;
    public final Object dispatcher;
    public final Object value;

    public DeferredCallback(int kind, Object dispatcher, Object value) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
