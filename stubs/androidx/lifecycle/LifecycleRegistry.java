// Stand-in for androidx.lifecycle's LifecycleRegistry: it keeps the last event handed to it.
package androidx.lifecycle;

public class LifecycleRegistry extends Lifecycle {
    public Lifecycle.Event last;

    /**
     * Only records the event; the library's registry also moves its state and notifies its
     * observers.
     */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        last = event;
    }
}
